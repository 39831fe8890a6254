/*
 * One benefit entry: a product type plus an optional document id and URL.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

data class ProductBenefitDBO(
    val productType: String,
    val documentId: Int?,
    val benefitUrl: String?
)
