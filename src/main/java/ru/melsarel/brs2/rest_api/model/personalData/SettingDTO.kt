/*
 * Holds one setting mapped from JSON by Moshi; SecuritySettingsDTO uses it for login, password,
 * authentication method and notification settings.
 */
package ru.melsarel.brs2.rest_api.model.personalData

import com.squareup.moshi.Json

/**
 * Only endpoint is non-nullable; value, editable and lastUpdate may be absent.
 */
data class SettingDTO(
    @Json(name = "value")
    val value: String?,
    @Json(name = "editable")
    val editable: Boolean?,
    @Json(name = "endpoint")
    val endpoint: String,
    @Json(name = "lastUpdate")
    val lastUpdate: String?,
)
