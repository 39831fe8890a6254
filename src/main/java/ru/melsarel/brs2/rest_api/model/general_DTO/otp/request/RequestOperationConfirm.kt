/*
 * Moshi request body pairing an integer operationId with a required, non-null otpValue string.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.otp.request

import com.squareup.moshi.Json

data class RequestOperationConfirm(
    @Json(name = "operationId")
    val operationId: Int,
    @Json(name = "otpValue")
    val otpValue: String
)
