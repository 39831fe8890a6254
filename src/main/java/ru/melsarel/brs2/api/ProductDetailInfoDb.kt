/*
 * Declares blocking storage of one ProductDetailInfoDBO per Int contractId. Its lookup is
 * nullable, so an unknown id gives null.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.product_detail_info.ProductDetailInfoDBO

interface ProductDetailInfoDb {

    fun addProductDetailInfo(productDetail: ProductDetailInfoDBO)

    fun getProductDetailInfoById(contractId: Int): ProductDetailInfoDBO?

    fun deleteProductDetailById(contractId: Int)

    fun clear()
}
