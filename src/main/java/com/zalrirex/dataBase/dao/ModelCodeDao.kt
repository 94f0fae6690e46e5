/*
 * Inserts model codes, replacing a row on key conflict. getRepairLevels returns every ModelCode
 * row without any filter.
 */
package com.zalrirex.dataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrirex.dataBase.entities.ModelCode

@Dao
interface ModelCodeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addModelCode(modelCode: ModelCode)

    @Query("SELECT * FROM ModelCode")
    fun getRepairLevels(): List<ModelCode>
}
