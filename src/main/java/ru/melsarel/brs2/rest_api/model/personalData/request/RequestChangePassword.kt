/*
 * Password change request: three password strings are required; operationId, an Int here, and
 * otpValue default to null.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

data class RequestChangePassword(
    @Json(name = "oldPassword")
    val oldPassword: String,
    @Json(name = "newPassword")
    val newPassword: String,
    @Json(name = "confirmPassword")
    val confirmPassword: String,
    @Json(name = "operationId")
    val operationId: Int? = null,
    @Json(name = "otpValue")
    val otpValue: String? = null
)
