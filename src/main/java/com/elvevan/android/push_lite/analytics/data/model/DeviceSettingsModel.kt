/*
 * Holds a single device-level flag for sending remote events, which is off unless set.
 */
package com.elvevan.android.push_lite.analytics.data.model

data class DeviceSettingsModel(
    val sendRemoteEvents: Boolean = false
)
