/*
 * Request body that pairs the current experiment values with short device info and the supported
 * experiments, read and written through ManageUExpSettingsRequestJsonAdapter.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.abtest

import com.elvevan.android.push_lite.repo.push.remote.model.abtest.dto.CurrentUExpDto
import com.elvevan.android.push_lite.repo.push.remote.model.abtest.dto.SupportedUExpDto
import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.PushDeviceShortInfoDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each JSON key equals its property name, and all three properties are non-null, so every key must
 * be present.
 */
@JsonClass(generateAdapter = true)
data class ManageUExpSettingsRequest(
    @Json(name = "currentUExp")
    val currentUExp: CurrentUExpDto,
    @Json(name = "pushDeviceInfo")
    val pushDeviceInfo: PushDeviceShortInfoDto,
    @Json(name = "supportedUExp")
    val supportedUExp: SupportedUExpDto,
)
