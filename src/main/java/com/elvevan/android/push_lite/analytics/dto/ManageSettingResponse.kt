/*
 * Response body type whose single required field, deviceSettings, maps to the JSON key of the same
 * name.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManageSettingResponse(
    @Json(name = "deviceSettings")
    val deviceSettings: DeviceSettingsDto,
)
