/*
 * Moshi-mapped abroad fast-payment data joining country and purpose lists with transfer info and a
 * consent string, all declared non-nullable.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

data class FastPaymentAbroadTransferDTO(
    @Json(name = "countries") val countries: List<FastPaymentAbroadCountryDTO>,
    @Json(name = "transferInfo") val transferInfo: TransferInfoDTO,
    @Json(name = "transferPurposes") val transferPurposes: List<TransferPurposeDTO>,
    @Json(name = "consent") val consent: String
)
