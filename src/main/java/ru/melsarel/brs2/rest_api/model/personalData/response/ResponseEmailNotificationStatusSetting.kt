/*
 * Holds an email notification setting: a nullable address plus an enabled flag.
 */
package ru.melsarel.brs2.rest_api.model.personalData.response

import com.squareup.moshi.Json

data class ResponseEmailNotificationStatusSetting(
    @Json(name = "email") val email: String?,
    @Json(name = "enabled") val enabled: Boolean,
)
