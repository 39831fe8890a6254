/*
 * Fixed SDK identity constants that AnalyticsEvent uses as its property defaults.
 */
package com.elvevan.android.push_lite.analytics.data.events

internal object EventParams {
    const val SDK_NAME = "edna-sdk"
    const val LOGGER = "logger.push_lite"
    const val PLATFORM = "java"
    const val SDK_VERSION = "1.2.0"
}
