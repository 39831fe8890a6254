/*
 * Moshi request body that sets email notifications on or off for the given address.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

data class RequestEmailNotification(
    @Json(name = "isEnable") val isEnable: Boolean,
    @Json(name = "email") val email: String
)
