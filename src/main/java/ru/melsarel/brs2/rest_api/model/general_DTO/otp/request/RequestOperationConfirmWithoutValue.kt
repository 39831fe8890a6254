/*
 * Like RequestOperationConfirm, but otpValue is nullable and defaults to null, so callers can
 * leave it out.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.otp.request

import com.squareup.moshi.Json

data class RequestOperationConfirmWithoutValue(
    @Json(name = "operationId")
    val operationId: Int,
    @Json(name = "otpValue")
    val otpValue: String? = null
)
