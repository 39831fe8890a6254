/*
 * Builds the device records sent for push registration: buildPushDeviceInfo gathers package, OS,
 * locale, memory, launcher, store-service, notification and power-save state from the Context plus
 * the caller's ids and token, while buildPushDeviceShortInfoDto packs only package, ids, platform
 * and address. Both derive the app package the same way, so a change to that rule must be made in
 * both.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.domain

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.push.remote.model.common.CommonSystemInfo
import com.elvevan.android.push_lite.repo.push.remote.model.common.Platform
import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.PushDeviceShortInfoDto
import com.elvevan.android.push_lite.utils.CommonUtils
import com.elvevan.android.push_lite.utils.checkPowerSaveMode
import com.elvevan.android.push_lite.utils.getDeviceModel
import com.elvevan.android.push_lite.utils.getDeviceName
import com.elvevan.android.push_lite.utils.getAppVersion
import com.elvevan.android.push_lite.utils.getAvailableMemory
import com.elvevan.android.push_lite.utils.getTimeZoneOffset
import org.json.JSONException

/**
 * Reads device state fresh on each call, so the record reflects the moment it is built; a null
 * deviceUid is passed through unchanged.
 */
fun buildPushDeviceInfo(
    context: Context,
    appPackagePostfix: String,
    pushToken: String,
    deviceUid: String?,
    installationUid: String,
    providerUid: String,
): PushDeviceInfo {
    val packageName = CommonUtils.getPackageName(context)
    // The postfix is appended with no separator, e.g. "com.example.app" plus ".dev" gives
    // "com.example.app.dev".
    val packageNamePostfix = packageName + appPackagePostfix
    val (osMajor, osMinor, osPatch) = CommonSystemInfo.getOsVersion()
    val locale = CommonUtils.getCurrentLocale(context)
    // A token that pushAddressToMap rejects with JSONException is logged and treated as no
    // addresses, so the record is still built with an empty pnsPushAddresses list; other
    // exceptions propagate.
    val rawMap = try {
        CommonUtils.pushAddressToMap(pushToken)
    } catch (e: JSONException) {
        Logger.d("buildPushDeviceInfo", "pushAddressToMap exception: ", e)
        null
    }
    val addressesList = mutableListOf<PnsPushAddress>()
    // Each map entry becomes one PnsPushAddress with its key and value, in the map's iteration
    // order.
    rawMap?.let { map -> map.forEach { (k, v) -> addressesList.add(PnsPushAddress(k, v)) } }

    val memoryRam = getAvailableMemory(context)
    val launcherInfo = CommonSystemInfo.getLauncherInfo(context)
    val systemInfo = CommonSystemInfo.getSystemServiceInfo(context)
    val appVersion = getAppVersion(context, packageName)
    val platformInt = Platform.ANDROID.int
    val systemName = "Android ${android.os.Build.BOARD}"
    // Only the country of the locale is sent; a null locale gives an empty string.
    val pref = locale?.country ?: ""
    // The time zone offset is divided by 1000 for the seconds field, e.g. 10800000 gives 10800.
    return PushDeviceInfo(
        appPackage = packageNamePostfix,
        appVersion = appVersion,
        providerUid = providerUid,
        deviceUid = deviceUid,
        installationUid = installationUid,
        osName = systemName,
        locale = pref,
        deviceModel = getDeviceModel(),
        deviceName = getDeviceName(),
        version = "3.19.0",
        memorySize = memoryRam.toString(),
        apiLevel = Build.VERSION.SDK_INT,
        timeZoneUTCOffsetSecond = getTimeZoneOffset() / 1000,
        osVersionMajor = osMajor,
        osVersionMinor = osMinor,
        osVersionPatch = osPatch,
        areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled(),
        isPowerSaveModeOn = checkPowerSaveMode(context),
        pnsPushAddresses = addressesList,
        platform = platformInt,
        launcherName = launcherInfo.name,
        launcherVersion = launcherInfo.version,
        googlePlayVersion = systemInfo.googlePlayVersion,
        huaweiApiVersion = systemInfo.huaweiApiVersion,
        rustoreVersion = systemInfo.rustoreVersion
    )
}

/**
 * Unlike the full record, platform here is the literal string "ANDROID" rather than
 * Platform.ANDROID.int, and deviceUid must be non-null.
 */
fun buildPushDeviceShortInfoDto(
    context: Context,
    appPackagePostfix: String,
    deviceUid: String,
    providerUid: String,
    deviceAddress: String,
): PushDeviceShortInfoDto {
    val packageName = CommonUtils.getPackageName(context)

    return PushDeviceShortInfoDto(
        appPackage = packageName + appPackagePostfix,
        deviceUid = deviceUid,
        platform = "ANDROID",
        providerUid = providerUid,
        deviceAddress = deviceAddress
    )
}
