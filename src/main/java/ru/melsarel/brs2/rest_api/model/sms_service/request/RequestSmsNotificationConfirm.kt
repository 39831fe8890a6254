/*
 * Request body for confirming an operation, pairing its integer id with the one-time password
 * value.
 */
package ru.melsarel.brs2.rest_api.model.sms_service.request

import com.squareup.moshi.Json

data class RequestSmsNotificationConfirm(
    @Json(name = "operationId") val operationId: Int,
    @Json(name = "otpValue") val otpValue: String,
)
