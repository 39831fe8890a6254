/*
 * Extension functions turn a PushDeviceInfoModel into the request DTOs sent by the analytics data
 * source; JvmName fixes the Java class name that holds them.
 */
@file:JvmName("AnalyticsEventDataSourceKt")

package com.elvevan.android.push_lite.analytics

import com.elvevan.android.push_lite.analytics.data.model.PushDeviceInfoModel
import com.elvevan.android.push_lite.analytics.dto.ManageSettingRequest
import com.elvevan.android.push_lite.analytics.dto.PushDeviceAnalyticsInfoDto

fun PushDeviceInfoModel.toManageSettingRequest() = ManageSettingRequest(
    pushDeviceInfo = this.toPushDeviceInfo()
)

/**
 * Copies the five fields unchanged, and both requests use it for their device info.
 */
fun PushDeviceInfoModel.toPushDeviceInfo() = PushDeviceAnalyticsInfoDto(
    appPackage = this.appPackage,
    deviceUid = this.deviceUid,
    platform = this.platform,
    providerUid = this.providerUid,
    deviceAddress = this.deviceAddress
)
