/*
 * Moshi request body that cancels a password reset by its actionId.
 */
package ru.melsarel.brs2.rest_api.model.sign.restore_password.request

import com.squareup.moshi.Json

data class RequestResetPasswordCancel(
    @Json(name = "actionId") val actionId: Int
)
