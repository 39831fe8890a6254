/*
 * Moshi-mapped pair of a required product type and an integer document id.
 */
package ru.melsarel.brs2.rest_api.model.product_benefits

import com.squareup.moshi.Json

data class RequestProductBenefit(
    @Json(name = "productType")
    val productType: String,
    @Json(name = "documentId")
    val documentId: Int,
)
