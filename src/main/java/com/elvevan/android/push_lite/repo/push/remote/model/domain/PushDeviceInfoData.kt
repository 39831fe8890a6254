package com.elvevan.android.push_lite.repo.push.remote.model.domain

/**
 * Device and app description sent to the push server at registration; see buildPushDeviceInfo.
 * platform is the Platform code, which the registration DTO does not carry.
 */
data class PushDeviceInfo(
    val appPackage: String?,
    val appVersion: String?,
    val providerUid: String?,
    val deviceUid: String?,
    val installationUid: String?,
    val osName: String,
    val locale: String?,
    val deviceModel: String?,
    val deviceName: String?,
    val version: String?,
    val memorySize: String?,
    val apiLevel: Int,
    val timeZoneUTCOffsetSecond: Int,
    val osVersionMajor: Int,
    val osVersionMinor: Int,
    val osVersionPatch: Int,
    val areNotificationsEnabled: Boolean,
    val isPowerSaveModeOn: Boolean,
    val pnsPushAddresses: List<PnsPushAddress>,
    val platform: Int,
    val launcherName: String?,
    val launcherVersion: String?,
    val googlePlayVersion: String?,
    val huaweiApiVersion: String?,
    val rustoreVersion: String?
)
