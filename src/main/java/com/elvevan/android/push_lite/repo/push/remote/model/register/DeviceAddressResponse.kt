/*
 * Holds a Moshi-mapped object with the JSON keys deviceAddress, devicePubKey, needResetPnsTokens
 * and uExp; only deviceAddress is non-null, so DeviceAddressResponseJsonAdapter rejects input that
 * lacks it or holds null there.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.register

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceAddressResponse(
    @field:Json(name = "deviceAddress")
    val deviceAddressWrapper: DeviceAddressWrapper,
    @field:Json(name = "devicePubKey")
    val devicePubKey: String?,
    @field:Json(name = "needResetPnsTokens")
    val needResetPnsTokens: List<String>?,
    @field:Json(name = "uExp")
    val uExp: Boolean?
)
