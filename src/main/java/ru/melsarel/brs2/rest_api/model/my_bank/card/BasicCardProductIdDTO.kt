/*
 * Moshi-mapped identifier of a basic card: contract and card ids plus owner and product type, all
 * declared non-null.
 */
package ru.melsarel.brs2.rest_api.model.my_bank.card

import com.squareup.moshi.Json

data class BasicCardProductIdDTO(
    @Json(name = "contractId") val contractId: Int,
    @Json(name = "cardId") val cardId: Int,
    @Json(name = "basicCardOwner") val basicCardOwner: String,
    @Json(name = "productType") val productType: String
)
