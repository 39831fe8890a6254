/*
 * Describes one device bound to a user, with a Json name on each property matching its own name;
 * only bindId and deviceUid are non-nullable.
 */
package ru.melsarel.brs2.rest_api.model.personalData.response

import com.squareup.moshi.Json

data class UserBoundedDeviceDTO(
    @Json(name = "bindId") val bindId: Long,
    @Json(name = "deviceUid") val deviceUid: String,
    @Json(name = "deviceModel") val deviceModel: String?,
    @Json(name = "lastAuthDateTime") val lastAuthDateTime: String?,
    @Json(name = "lastAuthLocationCountry") val lastAuthLocationCountry: String?,
    @Json(name = "lastAuthLocationCity") val lastAuthLocationCity: String?,
    @Json(name = "deviceType") val deviceType: String?,
    @Json(name = "browser") val browser: String?,
    @Json(name = "browserVersion") val browserVersion: String?,
    @Json(name = "os") val os: String?,
    @Json(name = "osVersion") val osVersion: String?
)
