/*
 * Fixed string constants, mostly camelCase names for device, OS, library, launcher and app
 * attributes, plus FUNCTION and CLASS. Each const val is inlined wherever it is used, so changing
 * a value changes that text at every use.
 */
package com.elvevan.android.push_lite.analytics.jsontools

internal object SentryNames {

    const val FUNCTION = "function"
    const val CLASS = "class"
    const val DEVICE_UID = "deviceUid"
    const val DEVICE_ADDRESS = "deviceAddress"
    const val LIB_VERSION = "libVersion"
    const val LIB_RUSTORE_VERSION = "libRustoreVersion"
    const val LIB_HUAWEI_VERSION = "libHuaweiVersion"
    const val APP_PACKAGE = "appPackage"
    const val OS_NAME = "osName"
    const val OS_VERSION_MAJOR = "osVersionMajor"
    const val OS_VERSION_MINOR = "osVersionMinor"
    const val OS_VERSION_PATCH = "osVersionPatch"
    const val LAUNCHER_VERSION = "launcherVersion"
    const val LAUNCHER_BUNDLE = "launcherBundle"
    const val DEVICE_MODEL = "deviceModel"
    const val DEVICE_NAME = "deviceName"
    const val NETWORK_TYPE = "networkType"
    const val SIGNAL_STRENGTH = "signalStrength"
    const val PLATFORM = "platform"
    const val IS_DEBUGGABLE = "isDebuggable"
    const val GOOGLE_PLAY_VERSION = "googlePlayVersion"
    const val RUSTORE_API_VERSION = "rustoreApiVersion"
    const val HUAWEI_API_VERSION = "huaweiApiVersion"


    /**
     * This is the only upper-case literal here, so any comparison against it is case-sensitive.
     */
    const val PLATFORM_VALUE = "ANDROID"

    const val GENERIC = "generic"
}
