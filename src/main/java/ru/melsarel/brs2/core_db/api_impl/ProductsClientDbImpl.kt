/*
 * Forwards the client's product list to its DAO through expression-bodied calls, so each method
 * returns exactly what the DAO method returns. Add, update and delete each take a whole list, and
 * getProducts reads every stored product.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.ProductsClientDb
import ru.melsarel.brs2.core_db.dao.ProductsClientDao
import ru.melsarel.brs2.core_db.model.my_bank.ProductsClientDBO

class ProductsClientDbImpl @Inject constructor(
    private val productsClientDao: ProductsClientDao
) : ProductsClientDb {

    override fun addProducts(productsClientDBO: List<ProductsClientDBO>) =
        productsClientDao.addProducts(products = productsClientDBO)

    /**
     * Calls the DAO method spelled updateProductS and passes the list by name.
     */
    override fun updateProducts(productsClientDBO: List<ProductsClientDBO>) =
        productsClientDao.updateProductS(products = productsClientDBO)

    override fun deleteProducts(productsClientDBOList: List<ProductsClientDBO>) =
        productsClientDao.deleteProducts(products = productsClientDBOList)

    override fun getProducts(): List<ProductsClientDBO> = productsClientDao.getProducts()

    override fun clear() = productsClientDao.clear()

}
