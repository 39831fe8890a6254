/*
 * Public contract for handling analytics events. One call saves an exception event locally. One
 * configures with provider, device and package identifiers plus SystemInfo. The rest transfer
 * general, exception or message events.
 */
package com.elvevan.android.push_lite.analytics.manager

import com.elvevan.android.push_lite.analytics.data.SystemInfo
import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.MessageEvent

interface EventManager {
    fun saveToLocalExceptionEvent(event: ExceptionEvent)

    fun manageSettings(providerUid: String, deviceUid: String, deviceAddress: String, packageName: String,
                       systemInfo: SystemInfo
    )

    fun transferEvent(event: AnalyticsEvent)
    fun transferExceptionEvent(event: ExceptionEvent)
    /**
     * Takes the identifiers as arguments. Unlike manageSettings, it has no deviceAddress
     * parameter.
     */
    fun transferExceptionEventUnderRegistration(event: ExceptionEvent, providerUid: String, deviceUid: String, packageName: String,
                                                systemInfo: SystemInfo
    )
    fun transferMessageEvent(event: MessageEvent)
}
