/*
 * Moshi-mapped transfer target naming the receiver, bank and country, plus a transferAttribute
 * string, every property declared non-nullable.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

data class FastPaymentAbroadTransferTargetDTO(
    @Json(name = "receiverName") val receiverName: String,
    @Json(name = "transferAttribute") val transferAttribute: String,
    @Json(name = "bankName") val bankName: String,
    @Json(name = "countryName") val countryName: String
)
