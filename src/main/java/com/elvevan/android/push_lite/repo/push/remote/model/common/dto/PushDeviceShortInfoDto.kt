/*
 * Holds five required, non-null strings that describe a push device, and Moshi maps each one to a
 * JSON key with the same name.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushDeviceShortInfoDto(
    @Json(name = "appPackage")
    val appPackage: String,
    @Json(name = "deviceUid")
    val deviceUid: String,
    @Json(name = "platform")
    val platform: String,
    @Json(name = "providerUid")
    val providerUid: String,
    @Json(name = "deviceAddress")
    val deviceAddress: String
)
