/*
 * Inserts products, replacing a row on key conflict, and reads back the whole Products table
 * without any filter.
 */
package com.zalrirex.dataBase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrirex.dataBase.entities.Products

@Dao
interface ProductsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addProduct(products: Products)

    @Query("SELECT * FROM Products")
    fun getProducts(): List<Products>
}
