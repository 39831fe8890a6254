/*
 * Moshi request body carrying only a non-null transactionId string.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.otp.request

import com.squareup.moshi.Json

data class RequestOperationConfirmWithTransactionId(
    @Json(name = "transactionId")
    val transactionId: String
)
