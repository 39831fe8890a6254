/*
 * Gathers device identity for the backend and push service: a persistent UUID, the push device
 * address, the form factor and IP addresses. Constructing a DeviceManager resolves the UUID into
 * the companion's deviceUUID, reusing the stored value when present and otherwise creating one,
 * and hands any new value to DevicePrefs and PushController. deviceAddress is filled lazily by
 * getDeviceAddress on its first nonempty result and then reused by every instance. logInfo reads
 * all of these for one diagnostic log entry.
 */
package ru.melsarel.brs2.rest_api.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings

import com.elvevan.android.push_lite.PushController

import java.io.UnsupportedEncodingException
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import java.util.UUID

import javax.inject.Inject

import ru.melsarel.brs2.rest_api.BuildConfig
import ru.melsarel.brs2.rest_api.R
import ru.melsarel.brs2.rest_api.getDeviceIpAddress
import ru.melsarel.brs2.rest_api.getDeviceName

import timber.log.Timber

class DeviceManager @Inject constructor(private val context: Context) {
    private val prefs = DevicePrefs(context)
    private val pushController = PushController.getInstance(context)

    companion object {
        // Held in the companion, so the value set by the latest constructed instance or by
        // updateUUID is shared process-wide and readable without an instance.
        var deviceUUID = ""
            private set

        var deviceAddress = ""
            private set
    }

    @Suppress("DEPRECATION")
    fun deviceTypeName(): String =
        if (context.resources.getBoolean(R.bool.isTablet)) "tablet" else "mobile"

    /**
     * Runs after the property initializers above, so prefs is already set when generateUUID reads
     * and writes it.
     */
    init {
        deviceUUID = generateUUID()
    }

    fun getDeviceAddress(): String {
        var address = deviceAddress
        // Only a blank cached value triggers a lookup, and an empty result is not cached, so the
        // next call asks the push controller again.
        if (address.isBlank()) {
            address = getDeviceAddressFromEdna() ?: ""
            if (address.isNotEmpty()) {
                deviceAddress = address
                prefs.putAddress(address)
            }
        }
        return address
    }

    private fun generateUUID(): String {
        // A missing stored value is treated like an empty one, and the UUID is written back only
        // when it differs, so a start with a stored UUID performs no writes.
        val oldUUID = prefs.getUUID() ?: ""
        val newUUID = generateUUID(oldUUID)
        if (oldUUID != newUUID) {
            saveNewUUID(newUUID)
        }
        return newUUID
    }

    /**
     * Any exception from the push controller becomes null, which getDeviceAddress turns into an
     * empty string.
     */
    private fun getDeviceAddressFromEdna() = try {
        pushController.getDeviceAddress()
    } catch (e: Exception) {
        null
    }

    @SuppressLint("HardwareIds")
    private fun getIMEI(): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    private fun saveNewUUID(newUUID: String) {
        prefs.putUUID(newUUID)
        PushController.getInstance(context).setDeviceUid(newUUID)
    }

    /**
     * Returns the first non-loopback address of the requested family in interface enumeration
     * order, or an empty string if none matches or enumeration throws. An address counts as IPv4
     * when its text has no colon. For IPv6 the zone suffix after '%' is cut and the rest
     * upper-cased, so fe80::1%wlan0 becomes FE80::1.
     */
    fun getIPAddress(useIPv4: Boolean): String {
        try {
            for (intf in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (addr in Collections.list(intf.inetAddresses)) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                return if (delim < 0) sAddr.uppercase(Locale.getDefault()) else sAddr.substring(
                                    0,
                                    delim
                                ).uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        return ""
    }

    fun isTablet() = context.resources.getBoolean(R.bool.isTablet)

    /**
     * An exception while building the message, for example from the connectivity service cast or
     * an address lookup, is logged as an error and does not escape.
     */
    fun logInfo() {
        try {
            Timber.i(
                "DeviceInfo:" +
                        "\n\tIMEI = ${getIMEI()}" +
                        "\n\tdeviceType = ${deviceTypeName()}" +
                        "\n\tdeviceModel = ${getDeviceName()}" +
                        "\n\tosVersion = ${Build.VERSION.RELEASE}" +
                        "\n\tdeviceUUID = $deviceUUID" +
                        "\n\tdeviceAddress (for push) = ${getDeviceAddress()}" +
                        "\n\tipAddress = ${getIPAddress(true)}" +
                        "\n\tipAddressLocal = ${
                            getDeviceIpAddress(
                                context.getSystemService(
                                    Context.CONNECTIVITY_SERVICE
                                ) as ConnectivityManager
                            )
                        }" +
                        "\n\t"
            )
        } catch (e: Exception) {
            Timber.e(e.message)
        }
    }

    /**
     * Replaces the identifier with a random one regardless of the stored value, persisting it and
     * passing it to the push controller before updating the shared deviceUUID.
     */
    fun updateUUID() {
        val newUUID = UUID.randomUUID().toString()
        saveNewUUID(newUUID)
        deviceUUID = newUUID
        Timber.i("UUID is updated on {$newUUID}")
    }

    @Suppress("SameParameterValue")
    private fun generateUUID(oldUUID: String): String {
        var newUUID = oldUUID
        if (newUUID.isBlank()) {
            if (BuildConfig.BUILD_TYPE.contentEquals("debug")
                || BuildConfig.BUILD_TYPE.contentEquals("beta")
            ) return UUID.randomUUID().toString()
        }
        if (newUUID.isBlank()) {
            var uuid: UUID? = UUID.randomUUID()
            try {
                uuid = UUID.nameUUIDFromBytes(getIMEI()?.toByteArray())
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            newUUID = (uuid ?: UUID.randomUUID()).toString()
        }
        return newUUID
    }
}
