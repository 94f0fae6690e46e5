/*
 * Saves explanation steps and reads back those for one product and type, sorted by sequence.
 * updateExplainVdoStatus marks every Video step that points at a given video id as selected.
 */
package com.zalrirex.dataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrirex.dataBase.entities.Explanation

@Dao
interface ExplanationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addExplanation(explanation: Explanation)

    @Query("SELECT * FROM Explanation WHERE product_Id=:productId AND type_Id=:typeId ORDER BY sequence ASC")
    fun getExplanation(productId: Int, typeId: Int): List<Explanation>

    @Query("UPDATE Explanation SET isSelected = 1 WHERE videoId =:videoId AND input_type=\"Video\"")
    fun updateExplainVdoStatus(videoId: Int)
}
