/*
 * Keeps client products in products_client: they are inserted singly or in bulk with
 * replace-on-conflict, read whole, updated or deleted singly or as lists, and cleared.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ru.melsarel.brs2.core_db.model.my_bank.ProductsClientDBO

@Dao
interface ProductsClientDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addProduct(product: ProductsClientDBO)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addProducts(products: List<ProductsClientDBO>)

    @Query("SELECT * FROM products_client")
    fun getProducts(): List<ProductsClientDBO>

    /**
     * Update and delete match rows by primary key; entities with no matching row are left out
     * silently.
     */
    @Update
    fun updateProduct(product: ProductsClientDBO)

    @Update
    fun updateProductS(products: List<ProductsClientDBO>)

    @Delete
    fun deleteProduct(product: ProductsClientDBO)

    @Delete
    fun deleteProducts(products: List<ProductsClientDBO>)

    @Query("DELETE FROM products_client")
    fun clear()

}
