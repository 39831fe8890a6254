package ru.melsarel.brs2.rest_api.model.sign

import com.squareup.moshi.Json

/**
 * 		"browser": {
 *       "screen": "1920x1080",
 *       "version": "4.3.2",
 *       "type": "string"
 *     }
 */
data class UserBrowserRequest(
    @Json(name = "screen")
    val screen: String? = null,

    @Json(name = "version")
    val version: String? = null,

    @Json(name = "type")
    val type: String? = null
)
