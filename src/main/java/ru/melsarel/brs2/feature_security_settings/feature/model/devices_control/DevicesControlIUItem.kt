/*
 * Models the rows of a devices-control list as a sealed hierarchy, so a `when` over header, device
 * and activity rows can be exhaustive.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.devices_control

import ru.melsarel.brs2.feature_security_settings.feature.model.OsType
import ru.melsarel.brs2.utils.help_data.TextData

sealed class DevicesControlIUItem {

    data class Header(
        val title: TextData
    ) : DevicesControlIUItem()

    /**
     * The click lambda is a constructor property, so it joins equals and hashCode; rows with
     * distinct lambda instances compare unequal even when every other field matches.
     */
    data class Device(
        val bindId: Long,
        val deviceUid: String,
        val deviceModel: String?,
        val lastAuthDateTime: String?,
        val deviceType: String,
        val browser: String?,
        val browserVersion: String?,
        val os: OsType,
        val osVersion: String,
        val removeBoundedDeviceClick: (Long) -> Unit
    ) : DevicesControlIUItem()

    data class Activity(
        val device: String,
        val date: String,
        val ip: String,
        val isOnline: Boolean,
        val country: String?
    ) : DevicesControlIUItem()

}
