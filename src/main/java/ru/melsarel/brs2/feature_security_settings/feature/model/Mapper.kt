/*
 * Converts REST DTOs for security settings, user activity and bound devices into feature models,
 * then models into DevicesControlIUItem entries for the devices list. Data moves DTO to model
 * through toData and model to list item through toUIItem. Activity dates and device auth times are
 * rewritten into the "dd.MM.yyyy, HH:mm" display pattern, and both the activity and device lists
 * come out ordered newest first.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model

import ru.melsarel.brs2.feature_security_settings.feature.model.devices_control.DevicesControlIUItem
import ru.melsarel.brs2.rest_api.model.personalData.SecuritySettingsDTO
import ru.melsarel.brs2.rest_api.model.personalData.SettingDTO
import ru.melsarel.brs2.rest_api.model.personalData.UserActivityDTO
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseUserBoundedDevice
import ru.melsarel.brs2.rest_api.model.personalData.response.UserBoundedDeviceDTO
import ru.melsarel.brs2.utils.convertToStingDateFormat
import ru.melsarel.brs2.utils.convertDateFormat
import ru.melsarel.brs2.utils.convertToDate
import ru.melsarel.brs2.utils.general_models.models.notification.MobileConfirmationType

/**
 * Sorting runs on the DTO dates before UserActivityDTO.toData formats them, so the order follows
 * the DTO's own date values rather than the display strings.
 */
fun SecuritySettingsDTO.toData() = SecuritySettingsModel(
    login = this.login.toData(),
    password = this.password.toData(),
    activityList = this.activityList
        .sortedByDescending { it.date }
        .map { userActivityDTO -> userActivityDTO.toData() },
    authMethod = this.authMethod.toData(),
    transferLimitForNotification = this.transferLimitForNotification.toData(),
    signInNotification = this.signInNotification.toData()
)

/**
 * The callback is passed through unchanged, so each device item reports its own bindId when
 * removal is requested.
 */
fun UserBoundedDevicesModel.toUIItem(
    removeBoundedDeviceClick: (bindId: Long) -> Unit
) = DevicesControlIUItem.Device(
    bindId = this.bindId,
    deviceUid = this.deviceUid,
    deviceModel = this.deviceModel,
    lastAuthDateTime = this.lastAuthDateTime,
    deviceType = this.deviceType,
    browser = this.browser,
    browserVersion = this.browserVersion,
    os = this.os,
    osVersion = this.osVersion,
    removeBoundedDeviceClick = removeBoundedDeviceClick
)

fun UserActivityModel.toUIItem() = DevicesControlIUItem.Activity(
    device = this.device,
    date = this.date,
    ip = this.ip,
    isOnline = this.isOnline,
    country = this.country
)

fun SettingDTO.toData() = SettingModel(
    value = this.value,
    editable = this.editable,
    endpoint = this.endpoint,
    lastUpdate = this.lastUpdate
)

fun UserActivityDTO.toData() = UserActivityModel(
    device = this.device,
    date = this.date.convertToStingDateFormat("dd.MM.yyyy, HH:mm"),
    ip = this.ip,
    isOnline = this.isOnline,
    country = this.country
)

fun ResponseMobileConfirmationType.toData() = MobileConfirmationType.nameOf(this.confirmationType)

/**
 * Order comes from parsing the display string back into a date; a device with no auth time yields
 * null, which descending order places last.
 */
fun ResponseUserBoundedDevice.toData(): List<UserBoundedDevicesModel> = this.devices.map { it.toData() }
    .sortedByDescending { it.lastAuthDateTime?.convertToDate("dd.MM.yyyy, HH:mm") }

/**
 * A missing deviceType or osVersion becomes an empty string, and a missing or unknown os becomes
 * OsType.Other, so "Linux" or null both map to Other.
 */
fun UserBoundedDeviceDTO.toData() = UserBoundedDevicesModel(
    bindId = bindId,
    deviceUid = deviceUid,
    deviceModel = deviceModel,
    lastAuthDateTime = lastAuthDateTime?.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy, HH:mm"),
    lastAuthLocationCountry = lastAuthLocationCountry,
    lastAuthLocationCity = lastAuthLocationCity,
    deviceType = deviceType ?: "",
    browser = browser,
    browserVersion = browserVersion,
    os = OsType.typeOf(os ?: ""),
    osVersion = osVersion ?: ""
)
