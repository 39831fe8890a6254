/*
 * Stateless helpers for the push library: they turn a package name into an identifier string, read
 * the app version, free memory and build fields, classify push payloads by the keys they carry,
 * and turn a map into a JSON string. No helper keeps state between calls, so they can be called in
 * any order. Failing lookups log through Logger and return a fallback instead of throwing.
 */
package com.elvevan.android.push_lite.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Base64

import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage

import org.json.JSONObject

fun generateProviderUid(
    packageName: String
): String {
    // We have to explicitly set the charset because it may vary for different locale
    val asciiPackageNameBytes: ByteArray = packageName.toByteArray(
        Charsets.UTF_8
    )
    // The UTF-8 bytes pass through Ascii85Utils.encode, and that text is re-encoded as UTF-8 and
    // then Base64 with NO_WRAP, so the result is one line with no line breaks.
    val ascii85Encoded: String = Ascii85Utils.encode(asciiPackageNameBytes)
    val ascii85EncodedBytes = ascii85Encoded.toByteArray(Charsets.UTF_8)
    val base64EncodedPackageName = Base64.encodeToString(
        ascii85EncodedBytes,
        Base64.NO_WRAP
    )

    return base64EncodedPackageName
}

fun getAppVersion(
    context: Context,
    packageName: String
): String {
    val packageManager = context.packageManager
    try {
        // A null package manager or null package info returns "0" without logging; an unknown
        // package is logged and also gives "0".
        val packageInfo = packageManager
            ?.getPackageInfo(
                packageName,
                0
            )
            ?: return "0"
        // Name comes first, then the code in parentheses, e.g. versionName "1.2.0" and versionCode
        // 42 give "1.2.0 (42)".
        return "${packageInfo.versionName} (${packageInfo.versionCode})"
    } catch (e: PackageManager.NameNotFoundException) {
        Logger.e(
            "Unable to get app version %s",
            e.message
        )
    }
    return "0"
}

fun getAvailableMemory(context: Context): Long? {
    try {
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        // availMem is in bytes, and integer division by 1048576 gives whole megabytes, e.g.
        // 3221225472 becomes 3072. Any failure here, including the cast, is logged and yields
        // null.
        return memoryInfo.availMem / (1024 * 1024)
    } catch (throwable: Throwable) {
        Logger.e(
            "Unable to get free memory size %s",
            throwable.message
        )
    }

    return null
}

fun getDeviceModel(): String {
    // Joins the two build fields with one space, e.g. "Google" and "Pixel 7" give "Google Pixel
    // 7".
    return ("${Build.MANUFACTURER} ${Build.MODEL}")
        // Strip double quotes
        .replace(
            "\"",
            ""
        )
}

fun getDeviceName(): String {
    // Returns Build.USER, not a model or brand field, with double quotes removed.
    return Build.USER
        .toString()
        // Strip double quotes
        .replace(
            "\"",
            ""
        )
}

fun isAudioMessagePush(message: Bundle): Boolean {
    // The match is exact and case-sensitive; the key must be present and its value must equal
    // "audioMessagePush".
    return message
        .keySet()
        .contains("voicePushType") && message.getString("voicePushType") == "audioMessagePush"
}

fun isEdnaPush(message: Bundle): Boolean {
    val keys = message.keySet()
    val requiredParams = listOf("messageId", "serverMessageId", "chlSentAt")
    // Only the presence of keys is checked: all three must be present, and their values are never
    // read.
    return keys.containsAll(requiredParams)
}

fun isVoicePushAvailable(): Boolean {
    // Probes the classpath by reflection, and any Throwable counts as unavailable. The result is
    // not cached, so each call repeats the lookup and the log line.
    return try {
        Class
            .forName("com.elvevan.android.voicepush.controller.VoicePushController")
        Logger.d("Voice push available")
        true
    } catch (throwable: Throwable) {
        Logger.d("Voice push not available")
        false
    }
}

fun isVoicePushMessage(message: Bundle): Boolean {
    val keys = message.keySet()
    val requiredParams = listOf(
        "voicePushType",
        "voiceMessageUrl"
    )
    // Both keys must be present, and their values are not checked.
    return keys.containsAll(requiredParams)
}

fun Map<out String?, String?>.pushAddressToJson(): String {
    // Each map entry becomes one JSON member, e.g. a map of "a" to "b" gives {"a":"b"}.
    return JSONObject(this).toString()
}

fun isVoicePushMessage(message: PushMessage): Boolean {
    // Uses the same key test as the Bundle overload, and a null pushAttributes counts as not a
    // voice push.
    val keys = message.pushAttributes?.keys ?: return false
    val requiredParams = listOf(
        "voicePushType",
        "voiceMessageUrl"
    )
    return keys.containsAll(requiredParams)
}
