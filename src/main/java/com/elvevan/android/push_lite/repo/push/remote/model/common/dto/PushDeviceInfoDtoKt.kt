/*
 * Maps the domain PushDeviceInfo to the DTO that the JSON adapter serializes, copying fields one
 * to one.
 */
@file:JvmName("PushDeviceInfoDtoKt")

package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.elvevan.android.push_lite.repo.push.remote.model.domain.PushDeviceInfo

/**
 * Every scalar is copied by name; only pnsPushAddresses is transformed, each element through its
 * own toDto, keeping order and size. permissions is not passed, so the DTO's default value
 * applies.
 */
fun PushDeviceInfo.toDto(): PushDeviceInfoDto =
    PushDeviceInfoDto(
        appPackage = appPackage,
        appVersion = appVersion,
        providerUid = providerUid,
        pnsPushAddresses = pnsPushAddresses.map { it.toDto() },
        deviceUid = deviceUid,
        installationUid = installationUid,
        osName = osName,
        osVersionMajor = osVersionMajor,
        osVersionMinor = osVersionMinor,
        osVersionPatch = osVersionPatch,
        locale = locale,
        timeZoneUTCOffsetSecond = timeZoneUTCOffsetSecond,
        memorySize = memorySize,
        version = version,
        apiLevel = apiLevel,
        deviceModel = deviceModel,
        deviceName = deviceName,
        areNotificationsEnabled = areNotificationsEnabled,
        isPowerSaveModeOn = isPowerSaveModeOn,
        launcherName = launcherName,
        launcherVersion = launcherVersion,
        googlePlayVersion = googlePlayVersion,
        huaweiApiVersion = huaweiApiVersion,
        rustoreVersion = rustoreVersion
    )
