/*
 * Declares which backend server the app targets. The suspend pair reads and stores a ServKey, and
 * either call may return null.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.rest_api.BuildConfig

interface ServerSelector {
    val serverName: String

    suspend fun getServerKey(): ServKey?

    suspend fun setServerKey(key: ServKey): Boolean?

    companion object {

        enum class ServKey {
            TEST, DEV_FRONTEND, TEST_FRONTEND, FEATURE_1, FEATURE_2, FEATURE_3, FEATURE_4, FEATURE_5, FEATURE_6, FEATURE_2_BACK, PARTNER_TEST, SMARTVISTA, PREPROD, PROD;

            companion object {

                /**
                 * Maps a stored name to a key by an exact, case-sensitive match. Outside release
                 * builds, an unknown name also falls back to PROD: "FEATURE_3" gives FEATURE_3,
                 * but "feature_3" gives PROD.
                 */
                fun getKey(key: String): ServKey {
                    // Release builds always use the production server
                    if (BuildConfig.BUILD_TYPE.contentEquals("release")) {
                        return PROD
                    }
                    val values = values()
                    return values.find { it.name == key } ?: PROD

                }
            }
        }
    }
}
