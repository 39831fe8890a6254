/*
 * Fetches remote analytics settings for a device and sends single events, both reported as
 * kotlin.Result.
 */
package com.elvevan.android.push_lite.analytics

import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent
import com.elvevan.android.push_lite.analytics.data.model.DeviceSettingsModel
import com.elvevan.android.push_lite.analytics.data.model.PushDeviceInfoModel

internal interface AnalyticsEventDataSource {
    /**
     * Result here is kotlin.Result, not the API's own Result type.
     */
    suspend fun manageSettings(deviceInfo: PushDeviceInfoModel): Result<DeviceSettingsModel>
    suspend fun sentEvent(event: AnalyticsEvent, deviceInfo: PushDeviceInfoModel): Result<Ok>
}
