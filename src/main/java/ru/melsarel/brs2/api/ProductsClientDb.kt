/*
 * Declares storage for client products. Add, update and delete each take a whole list, and
 * getProducts returns every stored entry.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.my_bank.ProductsClientDBO

interface ProductsClientDb {

    fun addProducts(productsClientDBO: List<ProductsClientDBO>)

    fun getProducts(): List<ProductsClientDBO>

    fun updateProducts(productsClientDBO: List<ProductsClientDBO>)

    fun deleteProducts(productsClientDBOList: List<ProductsClientDBO>)

    fun clear()

}
