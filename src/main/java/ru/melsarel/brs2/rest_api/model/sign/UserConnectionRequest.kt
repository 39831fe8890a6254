package ru.melsarel.brs2.rest_api.model.sign

import com.squareup.moshi.Json

/**
 *   		"connection": {
 *       "type": "string"
 *     }
 */
data class UserConnectionRequest(
    @Json(name = "type")
    val type: String? = null
)
