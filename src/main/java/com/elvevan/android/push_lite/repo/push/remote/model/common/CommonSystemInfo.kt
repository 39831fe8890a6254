/*
 * Collects device facts without keeping state: the home launcher's package and version, the OS
 * release split into numbers, and the installed versions of three service packages. Most failures
 * are logged through Logger and returned as null or -1 instead of being thrown. getLauncherInfo
 * falls back to the private getSystemProperty for launchers whose package matches one substring.
 * That helper starts a getprop process and reads the first line of its output.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.elvevan.android.push_lite.logger.Logger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.io.use

/**
 * Common system info
 *
 */
object CommonSystemInfo {

    /**
     * Get system property
     *
     * @param propName
     * @return
     */
    private fun getSystemProperty(propName: String): String? {
        return try {
            val line: String
            val input = BufferedReader(
                InputStreamReader(
                    Runtime.getRuntime()
                        .exec("getprop $propName")
                        .inputStream
                ),
                1024
            )
            // use closes the reader even if readLine throws. Only the first line is read, and when
            // readLine returns null, append writes the four characters "null" instead.
            line = input.use { StringBuilder().append(it.readLine()).toString() }
            line
        } catch (e: SecurityException) {
            Logger.w("Error on getting system property: ${e.localizedMessage}")
            null
        } catch (e: IOException) {
            Logger.w("Error on getting system property: ${e.localizedMessage}")
            null
        }
    }

    /** Get launcher info
     *
     * @param context
     * @return
     */
    fun getLauncherInfo(context: Context): LauncherInfo {
        var packageName: String? = null
        var version: String? = null
        val packageManager = context.packageManager
        if (packageManager != null) {
            // A MAIN intent with the HOME category resolves to the home screen app, and
            // MATCH_DEFAULT_ONLY limits matches to activities that accept CATEGORY_DEFAULT.
            val intent = Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME)
            packageName = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.packageName
            if (packageName != null) {
                // For these launchers the version comes from a system property, not from the
                // package's versionName.
                if (packageName.contains("com.miui")) {
                    version = getSystemProperty("ro.miui.ui.version.name")
                } else {
                    try {
                        val packageInfo = packageManager.getPackageInfo(packageName, 0)
                        version = packageInfo.versionName
                    } catch (e: PackageManager.NameNotFoundException) {
                        Logger.w(e.message)
                    }
                }
            }
        }

        // Either field may be null, for example when there is no package manager, no resolved home
        // activity or an unknown package.
        return LauncherInfo(packageName, version)
    }

    /**
     * Get os version
     *
     * @return Triple in format MAJOR, MINOR, PATCH
     */
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    fun getOsVersion(): Triple<Int, Int, Int> {
        // -1 marks a part that is absent or could not be parsed.
        var major = -1
        var minor = -1
        var patch = -1
        try {
            // "8.1.0" gives (8, 1, 0) and "13" gives (13, -1, -1); for "4.4W", major becomes 4,
            // then parsing "4W" throws, so minor and patch stay -1.
            val versions: List<String> = Build.VERSION.RELEASE.split(".")
            major = if (versions.isNotEmpty()) {
                versions[0].toInt()
            } else {
                -1
            }
            minor = if (versions.size > 1) {
                versions[1].toInt()
            } else {
                -1
            }
            patch = if (versions.size > 2) {
                versions[2].toInt()
            } else {
                -1
            }
        } catch (e: NumberFormatException) {
            // Ignore it
        }
        return Triple(major, minor, patch)
    }

    /**
     * Get system service info
     *
     * @param context
     * @return
     */
    fun getSystemServiceInfo(
        context: Context
    ): SystemServiceInfo {
        val packageManager = context.packageManager
        // This value is the long version code as a decimal string, while the other two packages
        // report versionName.
        val gCommonVersion = try {
            PackageInfoCompat.getLongVersionCode(
                packageManager.getPackageInfo("com.google.android.gms", 0)
            ).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.d("Can't get Google Play Service version: $e")
            null
        }
        // Each lookup is separate, so a missing package nulls only its own field.
        val huaweiVersion = try {
            packageManager.getPackageInfo("com.huawei.hwid", 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.d("Can't get Huawei api service version: $e")
            null
        }
        val rustoreVersion = try {
            packageManager.getPackageInfo("ru.vk.store", 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.d("Can't get Rustore api service version: $e")
            null
        }
        return SystemServiceInfo(
            gCommonVersion, huaweiVersion, rustoreVersion
        )
    }

}
