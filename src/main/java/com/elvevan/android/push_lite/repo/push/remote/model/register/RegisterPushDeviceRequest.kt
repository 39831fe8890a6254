/*
 * Holds a Moshi-mapped object with an optional deviceAddress and a required pushDeviceInfo; the
 * property pushDeviceAnalyticsInfoDto maps to the JSON key pushDeviceInfo, not to its own name.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.register

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.PushDeviceInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterPushDeviceRequest(
    @field:Json(name = "deviceAddress")
    val deviceAddress: DeviceAddressWrapper?,
    @field:Json(name = "pushDeviceInfo")
    val pushDeviceAnalyticsInfoDto: PushDeviceInfoDto,
)
