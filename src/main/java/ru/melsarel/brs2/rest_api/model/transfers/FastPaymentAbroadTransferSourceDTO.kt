/*
 * Moshi-mapped transfer source carrying a caption, an account number and a masked card number, all
 * non-nullable strings.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

data class FastPaymentAbroadTransferSourceDTO(
    @Json(name = "caption") val caption: String,
    @Json(name = "accountNumber") val accountNumber: String,
    @Json(name = "maskedCardNumber") val maskedCardNumber: String
)
