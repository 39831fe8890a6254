package ru.melsarel.brs2.rest_api.model.sign

import com.squareup.moshi.Json

/**
 *     "device": {
 *       "type": "string",
 *       "model": "string",
 *       "screen": "string"
 *     }
 */
data class UserDeviceRequest(
    @Json(name = "type")
    val type: String? = null,

    @Json(name = "model")
    val model: String? = null,

    @Json(name = "screen")
    val screen: String? = null
)
