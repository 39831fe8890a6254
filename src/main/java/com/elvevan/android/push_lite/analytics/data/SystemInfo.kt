/*
 * Holds one value describing the device, its OS version split into major, minor and patch, its
 * push services, the launcher and the library versions. Nullable fields may be unknown.
 */
package com.elvevan.android.push_lite.analytics.data

data class SystemInfo(
    val osName: String,
    val osVersionMajor: Int,
    val osVersionMinor: Int,
    val osVersionPatch: Int,
    val deviceName: String,
    val deviceModel: String,
    val pushServices: Map<String, String>,
    val isDebuggable: Boolean?,
    val launcherName: String,
    val launcherVersion: String,
    val libVersion: String,
    val libRustoreVersion: String?,
    val libHuaweiVersion: String?,
    val networkType: String?,
    val signalStrength: String?,
) {

    companion object {
        /**
         * Returns a value with every string empty, every version part zero, no push services and
         * every nullable field null. Being a data class, any two results compare equal.
         */
        fun empty() = SystemInfo(
            osName = "",
            osVersionMajor = 0,
            osVersionMinor = 0,
            osVersionPatch = 0,
            deviceName = "",
            deviceModel = "",
            pushServices = emptyMap(),
            isDebuggable = null,
            launcherName = "",
            launcherVersion = "",
            libVersion = "",
            libRustoreVersion = null,
            libHuaweiVersion = null,
            networkType = null,
            signalStrength = null
        )
    }
}
