/*
 * Context helpers for configuration and locale. getMetaData returns the manifest meta-data Bundle
 * or throws MetaConfigurationException, getStringResourceByName looks a string up by name and
 * returns an empty string on any failure, and the time-zone helpers read the JVM default zone.
 */
package com.elvevan.android.push_lite.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.elvevan.android.push_lite.exception.MetaConfigurationException
import com.elvevan.android.push_lite.logger.Logger
import java.util.TimeZone

internal fun getMetaData(context: Context): Bundle {
    val metaData = try {
        val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        appInfo.metaData
    } catch (exception: PackageManager.NameNotFoundException) {
        throw MetaConfigurationException("Meta data not found in manifest ${exception.localizedMessage}")
    }
    return metaData ?: throw MetaConfigurationException("Meta data not found in manifest")
}

internal fun Context.getStringResourceByName(resName: String?): String {
    return try {
        // getIdentifier returns 0 for an unknown name, and getString(0) throws, which lands in the
        // catch below.
        getString(resources.getIdentifier(resName, "string", packageName))
    } catch (exc: Exception) {
        Logger.d("Resource by name $resName unreachable.")
        ""
    }
}

fun getTimeZone(): String = TimeZone.getDefault().id

fun getTimeZoneOffset() = TimeZone.getDefault().rawOffset
