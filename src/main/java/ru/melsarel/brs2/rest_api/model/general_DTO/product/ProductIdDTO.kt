/*
 * Moshi-mapped product identifier; RequestTransferType nests it in its exclude and selected
 * fields.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.product

import com.squareup.moshi.Json

/**
 * contractId, cardId and productType have no defaults, so callers must pass them, even as null.
 */
data class ProductIdDTO(
    @Json(name = "contractId") val contractId: Int?,
    @Json(name = "cardId") val cardId: Int?,
    @Json(name = "cardHolder") val cardHolder: String? = null,
    @Json(name = "basicCardOwner") val basicCardOwner: String? = null,
    @Json(name = "productType") val productType: String?,
    @Json(name = "cardTypeCode") val cardTypeCode: String? = null
)
