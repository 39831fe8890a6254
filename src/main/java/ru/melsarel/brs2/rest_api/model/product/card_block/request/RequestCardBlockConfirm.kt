/*
 * Request body carrying an integer operationId plus an optional OTP value and transaction id,
 * serialized by Moshi under the same JSON keys.
 */
package ru.melsarel.brs2.rest_api.model.product.card_block.request

import com.squareup.moshi.Json

data class RequestCardBlockConfirm(
    @Json(name = "operationId") val operationId: Int,
    @Json(name = "otpValue") val otpValue: String?,
    @Json(name = "transactionId") val transactionId: String?
)
