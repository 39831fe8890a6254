/*
 * A payment reason with a non-null code plus an optional numeric value, description and payer
 * status code.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

data class PaymentReasonDTO(
    @Json(name = "code") val code: String,
    @Json(name = "codeValue") val codeValue: Int?,
    @Json(name = "description") val description: String?,
    @Json(name = "payerStatusCode") val payerStatusCode: String?
)
