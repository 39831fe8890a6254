/*
 * Maps a PushDeviceInfo to PushDeviceInfoExternal, taking deviceAddress from the caller and
 * renaming osName to systemName and areNotificationsEnabled to notificationAlertAllowed. The
 * timezone comes from getTimeZone() at each call, not from the source object.
 */
@file:JvmName("PushDeviceInfoExternalKt")

package com.elvevan.android.push_lite.repo.push.remote.model.external

import com.elvevan.android.push_lite.repo.push.remote.model.domain.PushDeviceInfo
import com.elvevan.android.push_lite.utils.getTimeZone

fun PushDeviceInfo.toExternal(deviceAddress: String?): PushDeviceInfoExternal {
  return PushDeviceInfoExternal(
      deviceAddress = deviceAddress,
      deviceUID = this.deviceUid,
      deviceName = this.deviceName,
      systemName = this.osName,
      appPackage = this.appPackage,
      locale = this.locale,
      timezone = getTimeZone(),
      notificationAlertAllowed = this.areNotificationsEnabled,
      )
}
