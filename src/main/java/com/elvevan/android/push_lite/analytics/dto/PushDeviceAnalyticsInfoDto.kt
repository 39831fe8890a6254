/*
 * Carries five required string fields describing a device, each serialized under the JSON key
 * matching its property name; none may be null.
 */
package com.elvevan.android.push_lite.analytics.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushDeviceAnalyticsInfoDto(
    @Json(name = "appPackage")
    val appPackage: String,
    @Json(name = "deviceUid")
    val deviceUid: String,
    @Json(name = "platform")
    val platform: String,
    @Json(name = "providerUid")
    val providerUid: String,
    @Json(name = "deviceAddress")
    val deviceAddress: String,
)
