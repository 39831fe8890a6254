/*
 * Implements the analytics data source over AnalyticsApi. Each call builds its URL from the
 * primary server URL in networkConfiguration plus a fixed path. It sends a DTO built from
 * PushDeviceInfoModel and converts the API's Fail or Success into kotlin.Result. Failures keep
 * their original cause, and nothing is retried here.
 */
package com.elvevan.android.push_lite.analytics

import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent
import com.elvevan.android.push_lite.analytics.data.model.DeviceSettingsModel
import com.elvevan.android.push_lite.analytics.data.model.PushDeviceInfoModel
import com.elvevan.android.push_lite.analytics.dto.AcceptEventRequest
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration

internal class AnalyticsEventDataSourceDefault(
    val api: AnalyticsApi,
    val networkConfiguration: NetworkConfiguration,
) : AnalyticsEventDataSource {

    override suspend fun manageSettings(deviceInfo: PushDeviceInfoModel): Result<DeviceSettingsModel> {
        // The path is appended to the base URL as-is, with no separator handling.
        val path = networkConfiguration.getPrimaryServerUrl() + "/device-analytic/manageSettings"
        return when (
            val response = api.manageSettings(
                url = path,
                manageSettingRequest = deviceInfo.toManageSettingRequest()
            )
        ) {
            is com.elvevan.android.push_lite.repo.push.arch.Result.Fail -> {
                // The cause from the API Fail becomes the kotlin.Result failure, so callers see
                // the same exception.
                kotlin.Result.failure(response.cause)
            }
            is com.elvevan.android.push_lite.repo.push.arch.Result.Success -> {
                // Only sendRemoteEvents is kept from the response's deviceSettings.
                kotlin.Result.success(
                    DeviceSettingsModel(
                        sendRemoteEvents = response.value.deviceSettings.sendRemoteEvents
                    )
                )
            }
        }
    }

    override suspend fun sentEvent(event: AnalyticsEvent, deviceInfo: PushDeviceInfoModel): Result<Ok> {
        val path = networkConfiguration.getPrimaryServerUrl() + "/device-analytic/acceptEvent"
        return when (
            val response = api.acceptEvent(
                url = path,
                acceptEventRequest = AcceptEventRequest(
                    event = with(EventMapper) { event.mapToEventDto() },
                    pushDeviceInfo = deviceInfo.toPushDeviceInfo()
                )
            )
        ) {
            is com.elvevan.android.push_lite.repo.push.arch.Result.Fail -> {
                kotlin.Result.failure(response.cause)
            }
            is com.elvevan.android.push_lite.repo.push.arch.Result.Success -> {
                // Success carries no data, so every success maps to a fresh Ok.
                kotlin.Result.success(Ok())
            }
        }
    }

    companion object {
        const val TAG = "push_lite.analytics"
    }
}
