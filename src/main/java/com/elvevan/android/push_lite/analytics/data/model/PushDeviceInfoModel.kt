/*
 * Carries the identifiers of one push-enabled device: app package, provider and device IDs,
 * address and platform string.
 */
package com.elvevan.android.push_lite.analytics.data.model

data class PushDeviceInfoModel(
    val appPackage: String,
    val providerUid: String,
    val deviceUid: String,
    val deviceAddress: String,
    val platform: String
) {
    companion object {
        const val PLATFORM_DEFAULT = "ANDROID"

        /**
         * Every string field is blank except platform, which stays PLATFORM_DEFAULT instead of
         * empty.
         */
        fun empty(): PushDeviceInfoModel {
            return PushDeviceInfoModel(
                appPackage = "",
                providerUid = "",
                deviceUid = "",
                deviceAddress = "",
                platform = PLATFORM_DEFAULT
            )
        }
    }
}
