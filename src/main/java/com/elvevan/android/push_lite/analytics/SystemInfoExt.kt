/*
 * Builds an analytics SystemInfo snapshot of the device, app and current network, and
 * getSystemInfo is the only public entry point. It reads push-service versions, OS, launcher and
 * device data through CommonSystemInfo, and it reads the RuStore and Huawei library versions from
 * Configuration. Network type and signal strength come from private helpers gated by runtime
 * permission checks and, for signal strength, by API level. Most failure cases come back as
 * readable strings rather than exceptions, so the snapshot can always be assembled.
 */
package com.elvevan.android.push_lite.analytics

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.elvevan.android.push_lite.analytics.data.SystemInfo
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.remote.model.common.CommonSystemInfo
import com.elvevan.android.push_lite.utils.getDeviceModel
import com.elvevan.android.push_lite.utils.getDeviceName

@SuppressLint("MissingPermission")
private fun getNetworkType(context: Context): String {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
        return "Permission not granted"
    }

    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // The actual transport label is worked out by getTransport.
    return getTransport(context)
}
@SuppressLint("MissingPermission")
private fun getSignalStrength(context: Context): String? {
    val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Проверка разрешения READ_CONTACTS
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
        // This path gives a cell dBm string, or null when fine location is not granted or no
        // registered cell matches.
        return getSignalStrengthTelMenRequirePermission(context)
    }

    return when {
        // On Android 10+, a missing network-state permission yields null, while a missing network
        // or missing capabilities yields a message.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> { // Android 10+
            when {
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED -> null
                else -> {
                    val network = connMgr.activeNetwork
                    if (network == null) {
                        "Network doesn't active"
                    } else {
                        val networkCapabilities = connMgr.getNetworkCapabilities(network)
                        if (networkCapabilities == null) {
                            "Network data is null"
                        } else {
                            // NetworkCapabilities reports an unspecified strength as
                            // Int.MIN_VALUE, so the code falls back to the telephony level of 0 to
                            // 4, for example "Level = 3 of 4". A null SignalStrength gives "Level
                            // = null of 4".
                            if (networkCapabilities.signalStrength == Int.MIN_VALUE) {
                                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                                val signalLevel = telephonyManager.signalStrength?.level
                                "Level = ${signalLevel} of 4"
                            } else {
                                networkCapabilities.signalStrength.toString()
                            }
                        }
                    }
                }
            }
        }

        // Android 9 skips the network-state check and reports the whole SignalStrength object as
        // text via toString.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> { // Android 9 (Pie)
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.signalStrength.toString()
        }

        else -> { // Android < 9
            when {
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED -> null
                else -> {
                    @Suppress("DEPRECATION")
                    val activeNetworkInfo = connMgr.activeNetworkInfo
                    // The branch counts a connecting network as active, so "No connection" appears
                    // only when no network info exists or nothing is connecting.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                        "No connection"
                    } else {
                        when (activeNetworkInfo.type) {
                            ConnectivityManager.TYPE_WIFI -> {
                                val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                                val wifiInfo = wm.connectionInfo
                                // Asking for 5 levels maps the RSSI to a bucket from 0 to 4,
                                // returned as a string such as "3".
                                WifiManager.calculateSignalLevel(wifiInfo.rssi, 5).toString()
                            }
                            ConnectivityManager.TYPE_MOBILE -> {
                                // No strength is available on legacy mobile networks, so the
                                // network's extra info is reported instead, which may render as
                                // "null".
                                val info = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                                "MOBILE_UNKNOWN_SIGNAL Extra: ${info?.extraInfo}"
                            }
                            else -> {
                                "UNKNOWN_SIGNAL"
                            }
                        }
                    }
                }
            }
        }
    }
}

@SuppressLint("MissingPermission")
private fun getSignalStrengthTelMenRequirePermission(context: Context): String? {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        return null
    }

    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val cells = telephonyManager.allCellInfo
    var cellSignalStrengthDbm: String? = null

    // Each registered WCDMA, GSM, LTE or CDMA cell overwrites the previous value, so the result is
    // the dBm of the last matching registered cell in list order. Unregistered or other cell types
    // are skipped.
    if (cells != null) {
        for (i in 0 until cells.size) {
            val cell = cells[i]
            if (!cell.isRegistered) continue

            if (cell is CellInfoWcdma) {
                val cellSignalStrengthWcdma = cell.cellSignalStrength
                cellSignalStrengthDbm = cellSignalStrengthWcdma.dbm.toString()
            } else if (cell is CellInfoGsm) {
                val cellSignalStrengthGsm = cell.cellSignalStrength
                cellSignalStrengthDbm = cellSignalStrengthGsm.dbm.toString()
            } else if (cell is CellInfoLte) {
                val cellSignalStrengthLte = cell.cellSignalStrength
                cellSignalStrengthDbm = cellSignalStrengthLte.dbm.toString()
            } else if (cell is CellInfoCdma) {
                val cellSignalStrengthCdma = cell.cellSignalStrength
                cellSignalStrengthDbm = cellSignalStrengthCdma.dbm.toString()
            }
        }
    }
    return cellSignalStrengthDbm
}

/**
 * Collects every field in one pass. Only signal strength is guarded against exceptions, so errors
 * from the other calls propagate to the caller.
 */
fun getSystemInfo(context: Context, configuration: Configuration): SystemInfo {
    val systemServiceInfo = CommonSystemInfo.getSystemServiceInfo(context)

    // Keys are added only for versions that are present, so a device with none yields an empty
    // map.
    val backgroundProcess = mutableMapOf<String, String>()
    systemServiceInfo.googlePlayVersion?.let { backgroundProcess["googlePlayVersion"] = it }
    systemServiceInfo.huaweiApiVersion?.let { backgroundProcess["huaweiApiVersion"] = it }
    // The map key here is "rustoreApiVersion", although the source property is rustoreVersion.
    systemServiceInfo.rustoreVersion?.let { backgroundProcess["rustoreApiVersion"] = it }

    val appInfo = context.applicationInfo
    // Infix and binds tighter than !=, so this tests (flags and FLAG_DEBUGGABLE) != 0.
    val isDebug = appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    // The user-visible name comes from Settings.Global on API 25+ and from the secure
    // "bluetooth_name" setting before that. Both fall back to getDeviceName when the setting is
    // null.
    val userDeviceName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME) ?: getDeviceName()
    } else {
        Settings.Secure.getString(context.contentResolver, "bluetooth_name") ?: getDeviceName()
    }

    val osVersion = CommonSystemInfo.getOsVersion()
    // Destructuring takes the first three components of osVersion as major, minor and patch.
    val (major, minor, fixes) = osVersion

    val launcher = CommonSystemInfo.getLauncherInfo(context)

    // Build.BOARD is the hardware board name, so osName carries board information rather than the
    // OS release.
    val osName = "Android ${Build.BOARD}"
    val hardwareId = getDeviceModel()
    // A missing launcher name or version is reported as "UNKNOWN" rather than null.
    val launcherAppId = launcher.name ?: "UNKNOWN"
    val launcherAppVersion = launcher.version ?: "UNKNOWN"
    val pushLibVersion = "3.19.0"

    // Either version stays null when getPushClient finds no client for that key.
    val rcmPushLibVersion = configuration.getPushClient("rcm")?.libVersion
    val hcmPushLibVersion = configuration.getPushClient("hcm")?.libVersion

    val networkType = getNetworkType(context)

    // Any Exception from the signal lookup, for example a SecurityException, is recorded as
    // "Exception: ..." text so the snapshot is still returned.
    val signalStrength = try {
        getSignalStrength(context)
    } catch (e: Exception) {
        "Exception: $e"
    }

    return SystemInfo(
        osName = osName,
        osVersionMajor = major,
        osVersionMinor = minor,
        osVersionPatch = fixes,
        deviceName = userDeviceName,
        deviceModel = hardwareId,
        pushServices = backgroundProcess,
        isDebuggable = isDebug,
        launcherName = launcherAppId,
        launcherVersion = launcherAppVersion,
        libVersion = pushLibVersion,
        libRustoreVersion = rcmPushLibVersion,
        libHuaweiVersion = hcmPushLibVersion,
        networkType = networkType,
        signalStrength = signalStrength,
    )
}

@SuppressLint("MissingPermission")
@RequiresApi(Build.VERSION_CODES.M)
private fun getTransport(context: Context): String {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    return if (network == null) {
        "Network doesn't active"
    } else {
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        if (capabilities == null) {
            "Network data is null"
        } else {
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "TRANSPORT_WIFI"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "TRANSPORT_CELLULAR"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "TRANSPORT_ETHERNET"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "TRANSPORT_BLUETOOTH"
                else -> "TRANSPORT_UNKNOWN"
            }
        }
    }
}
