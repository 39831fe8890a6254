/*
 * Parses a JSON string into an AppId; a JSON error, a missing key or an empty value returns null
 * and logs an error.
 */
package com.elvevan.android.push_lite.repo.config

import com.elvevan.android.push_lite.logger.Logger
import org.json.JSONException
import org.json.JSONObject

data class AppId(val providerUid: String, val tenantUuid: String)

fun parseAppIdString(appId: String): AppId? {
    try {
        JSONObject(appId)
            .run {
                if (has("providerUid").and(has("tenantUuid"))) {
                    val providerUid = getString("providerUid")
                    val tenantUuid = getString("tenantUuid")
                    if ((providerUid.isNotEmpty()) && tenantUuid.isNotEmpty()) {
                        return AppId(providerUid, tenantUuid)
                    }
                }
            }
    } catch (e: JSONException) {
        Logger.e(e, "Error parsing App Id")
    }
    /**
     * Reached on every failure path, including after a caught JSONException.
     */
    Logger.e("Failed to parse malformed App Id: $appId")
    return null
}
