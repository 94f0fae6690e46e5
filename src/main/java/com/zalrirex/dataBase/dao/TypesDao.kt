/*
 * Inserts types, replacing a row on key conflict, and lists the types stored for one product_Id.
 * An unknown id gives an empty list.
 */
package com.zalrirex.dataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrirex.dataBase.entities.Types

@Dao
interface TypesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addType(types: Types)

    @Query("SELECT * FROM Types WHERE product_Id=:productId")
    fun getTypes(productId: Int): List<Types>
}
