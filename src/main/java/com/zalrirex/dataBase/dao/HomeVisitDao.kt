/*
 * Saves home-visit steps, reads those for one product and type, and sets isSelected to 1 on each
 * Video step that points at a given video id.
 */
package com.zalrirex.dataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrirex.dataBase.entities.HomeVisit

@Dao
interface HomeVisitDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addHomeVisit(homeVisit: HomeVisit)

    /**
     * The inner join drops any step whose product_Id has no matching Products row. Without an
     * ORDER BY, the row order is not fixed, unlike the Explanation and Installation reads.
     */
    @Query("SELECT * FROM HomeVisit INNER JOIN Products ON (HomeVisit.product_Id=Products.id) WHERE HomeVisit.product_Id=:productId AND HomeVisit.type_Id=:typeId")
    fun getHomeVisit(productId: Int, typeId: Int): List<HomeVisit>

    @Query("UPDATE HomeVisit SET isSelected = 1 WHERE videoId =:videoId AND input_type=\"Video\"")
    fun updateHomeVisit(videoId: Int)
}
