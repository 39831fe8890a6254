/*
 * Builds a device identifier as a hex SHA-1 digest, computed once in the constructor. getDeviceId
 * picks a base id: ANDROID_ID, else on API 28 and lower the IMEI or device id when
 * READ_PHONE_STATE is granted, else a random UUID. It appends build properties, and that string is
 * hashed together with the package name. A digest found in collisionsSet is replaced by a hash of
 * a random UUID plus the same build properties, so the fallback paths give a different value on
 * each construction.
 */
package com.elvevan.android.push_lite.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.annotation.RestrictTo
import androidx.core.content.ContextCompat
import com.elvevan.android.push_lite.logger.Logger
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.HashSet
import java.util.UUID

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class DeviceUidGenerator(context: Context) {

    val deviceUid: String

    init {
        Logger.d("Generating deviceUid")
        var deviceUid: String = hash(getDeviceId(context), CommonUtils.getPackageName(context))
        // collisionsSet builds a fresh set on every access; a match discards the derived id
        // entirely rather than adjusting it.
        if (collisionsSet.contains(deviceUid)) {
            Logger.d("DeviceUid has collision.")
            Logger.d("Getting deviceId as randomUUID")
            deviceUid = hash(
                UUID.randomUUID().toString() + Build.BRAND + Arrays.toString(
                    Build.SUPPORTED_ABIS
                ) + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT
            )
        }
        this.deviceUid = deviceUid
        Logger.d("Generated deviceUid: %s", deviceUid)
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    private fun getDeviceId(context: Context): String {
        var deviceId: String? = null
        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        Logger.d("AndroidId: %s", androidId)
        // A null ANDROID_ID also passes this check, leaves deviceId null and ends in the
        // random-UUID fallback below.
        if (COLLISION_ANDROID_ID != androidId) {
            Logger.d("Allowed android androidId")
            deviceId = androidId
        } else {
            Logger.d("Not allowed androidId")
            // If api version <= 28 (PIE), try to get device imei
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    Logger.d("Getting  IMEI")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        deviceId = telephonyManager.imei
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        deviceId = telephonyManager.deviceId
                    }
                }
            }
        }

        if (TextUtils.isEmpty(deviceId)) {
            Logger.d("Getting deviceId as randomUUID")
            deviceId = UUID.randomUUID().toString()
        }

        // Build fields are appended with no separator; Arrays.toString renders the ABI list in
        // brackets, for example [arm64-v8a, armeabi-v7a].
        val fullDeviceId = deviceId + Build.BRAND + Arrays.toString(Build.SUPPORTED_ABIS) + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT

        Logger.d("DeviceId: %s", fullDeviceId)
        return fullDeviceId
    }

    companion object {
        /**
         * An ANDROID_ID equal to this value is not used; getDeviceId then tries the phone
         * identifiers or a random UUID.
         */
        private const val COLLISION_ANDROID_ID = "9774d56d682e549c"

        val collisionsSet: Set<String>
            get() {
                val set = HashSet<String>()
                set.add("1d553b096821f0cc774abe4f918e06a2646c22a5")
                set.add("5d88d8a0cd529133aca93b4c25661cb4abc2e601")
                return set
            }

        @SuppressLint("HardwareIds")
        fun generateNewDeviceUuid(): String {
            val deviceUid = hash(UUID.randomUUID().toString())
            Logger.d("DeviceId: %s", deviceUid)
            return deviceUid
        }

        /**
         * Each argument is fed to the digest in order with no separator, so hash("ab", "c") equals
         * hash("a", "bc"); a missing SHA1 provider surfaces as RuntimeException.
         */
        fun hash(vararg toHash: String): String {
            try {
                val messageDigest = MessageDigest.getInstance("SHA1")
                var i = 0
                while (i < toHash.size) {
                    messageDigest.update(toHash[i].toByteArray())
                    i++
                }
                // BigInteger reads the 20 digest bytes as a signed number, so the hex text drops
                // leading zeros and starts with '-' when the top bit is set, giving results of
                // varying length.
                return BigInteger(messageDigest.digest()).toString(16)
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }

        }
    }
}
