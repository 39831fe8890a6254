/*
 * Request body that identifies a contract and a card by Int ids, plus a product type string.
 */
package ru.melsarel.brs2.rest_api.model.installments.request

import com.squareup.moshi.Json

/**
 * The two owner name fields default to null, so callers may leave them out when constructing.
 */
data class RequestIssuedInstalmentInfo(
    @Json(name = "contractId") val contractId: Int,
    @Json(name = "cardId") val cardId: Int,
    @Json(name = "productType") val productType: String,
    @Json(name = "basicCardOwner") val basicCardOwner: String? = null,
    @Json(name = "cardHolder") val cardHolder: String? = null
)
