/*
 * Saves installation steps and returns those for a product and type in ascending sequence order.
 * It also sets isSelected to 1 on every Video step that points at a given video id.
 */
package com.zalrirex.dataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrirex.dataBase.entities.Installation

@Dao
interface InstallationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addInstallation(installation: Installation)


    @Query("SELECT * FROM Installation WHERE product_Id=:productId AND type_Id=:typeId ORDER BY sequence ASC")
    fun getInstallation(productId: Int, typeId: Int): List<Installation>

    @Query("UPDATE Installation SET isSelected = 1 WHERE videoId =:videoId AND input_type=\"Video\"")
    fun updateInstallVdoStatus(videoId: Int)
}
