/*
 * Same otpValue body as RequestOperationConfirm, but keyed by an integer otpId instead of
 * operationId.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.otp.request

import com.squareup.moshi.Json

data class RequestOperationConfirmShortOtpIdName(
    @Json(name = "otpId")
    val otpId: Int,
    @Json(name = "otpValue")
    val otpValue: String
)
