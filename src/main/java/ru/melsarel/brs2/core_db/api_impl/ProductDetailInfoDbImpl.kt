/*
 * Stores detail info for each product, keyed by contract id, by passing add, lookup, delete and
 * clear straight to one DAO.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.ProductDetailInfoDb
import ru.melsarel.brs2.core_db.dao.ProductDetailInfoDao
import ru.melsarel.brs2.core_db.model.product_detail_info.ProductDetailInfoDBO

class ProductDetailInfoDbImpl @Inject constructor(
    private val dao: ProductDetailInfoDao
) : ProductDetailInfoDb {
    override fun addProductDetailInfo(detail: ProductDetailInfoDBO) {
        dao.addProductDetailDBO(detail)
    }

    override fun getProductDetailInfoById(contractId: Int): ProductDetailInfoDBO? {
        // The result is null when no detail has been stored for this contractId.
        return dao.getProductDetailById(contractId)
    }

    override fun deleteProductDetailById(contractId: Int) {
        dao.deleteProductDetailById(contractId)
    }

    override fun clear() {
        // This removes the details for every contract, not only one.
        dao.clear()
    }
}
