/*
 * Decides whether power saving may affect the app. checkPowerSaveMode is true when saving mode is
 * on and, on API 23 and up, the app is not exempt from battery optimizations. Devices from four
 * manufacturers, matched on Build.MANUFACTURER ignoring case, read vendor-specific Settings.System
 * flags. Any failure to read one of these flags falls back to the platform PowerManager flag.
 */
package com.elvevan.android.push_lite.utils

import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.annotation.RequiresApi

internal fun checkPowerSaveMode(context: Context): Boolean =
    context.isPowerSaveMode() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !context.isIgnoringBatteryOptimize())

/**
 * Callers must check the version first, since on API below 23 isIgnoringBatteryOptimizations is
 * unavailable.
 */
@RequiresApi(Build.VERSION_CODES.M)
private fun Context.isIgnoringBatteryOptimize(): Boolean =
    (this.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isIgnoringBatteryOptimizations(
        packageName
    ) ?: false

private fun Context.isPowerSaveMode(): Boolean {
    // The platform flag is read on every call, even when a manufacturer branch decides the result.
    val isPowerSaveModeAndroid = isPowerSaveModeAndroid()
    return when {
        Build.MANUFACTURER.equals(
            "Huawei",
            ignoreCase = true
        ) -> isPowerSaveModeHuawei()
        Build.MANUFACTURER.equals(
            "Xiaomi",
            ignoreCase = true
        ) -> isPowerSaveModeXiaomi()
        Build.MANUFACTURER.equals(
            "Samsung",
            ignoreCase = true
        ) -> isPowerSaveModeSamsung()
        Build.MANUFACTURER.equals("HTC", ignoreCase = true) -> isPowerSaveModeHTC()
        else -> isPowerSaveModeAndroid
    }
}

/**
 * A missing PowerManager counts as not in power saving mode.
 */
private fun Context.isPowerSaveModeAndroid(): Boolean =
    (getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isPowerSaveMode
        ?: false

private fun Context.isPowerSaveModeXiaomi(): Boolean =
    try {
        Settings.System.getInt(contentResolver, "POWER_SAVE_MODE_OPEN") == 1
    } catch (e: Exception) {
        isPowerSaveModeAndroid()
    }

private fun Context.isPowerSaveModeHuawei(): Boolean =
    try {
        Settings.System.getInt(contentResolver, "SmartModeStatus") == 4
    } catch (e: Exception) {
        isPowerSaveModeAndroid()
    }

private fun Context.isPowerSaveModeSamsung(): Boolean {
    var psmSwitch = 0
    var powersavingSwitch = 0
    try {
        psmSwitch = Settings.System.getInt(contentResolver, "psm_switch")
    } catch (o_O: Exception) {
    }
    try {
        powersavingSwitch = Settings.System.getInt(contentResolver, "powersaving_switch")
    } catch (o_O: Exception) {
    }
    // Unreadable keys stay 0, so when neither key is readable the platform flag decides; otherwise
    // either key equal to 1 means on, and any other values, such as 2 and 0, mean off.
    return when {
        psmSwitch == 0 && powersavingSwitch == 0 -> isPowerSaveModeAndroid()
        psmSwitch == 1 || powersavingSwitch == 1 -> true
        else -> false
    }
}

private fun Context.isPowerSaveModeHTC(): Boolean =
    try {
        Settings.System.getInt(contentResolver, "user_powersaver_enable") == 1
    } catch (e: Exception) {
        isPowerSaveModeAndroid()
    }
