/*
 * JSON form of the device settings; sendRemoteEvents falls back to false when the key is absent.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceSettingsDto(
    @Json(name = "sendRemoteEvents")
    val sendRemoteEvents: Boolean = false
)
