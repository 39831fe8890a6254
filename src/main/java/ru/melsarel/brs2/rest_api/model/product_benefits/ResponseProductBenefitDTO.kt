/*
 * Moshi-mapped result: productType must be non-null, while documentId and benefitUrl may be null.
 */
package ru.melsarel.brs2.rest_api.model.product_benefits

import com.squareup.moshi.Json

data class ResponseProductBenefitDTO(
    @Json(name = "productType")
    val productType: String,
    @Json(name = "documentId")
    val documentId: Int?,
    @Json(name = "benefitUrl")
    val benefitUrl: String?
)
