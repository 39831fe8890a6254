package ru.melsarel.brs2.rest_api.model.sign

import com.squareup.moshi.Json

/**
 * 		"location": {
 *       "language": "string"
 *     }
 */
data class UserLocationRequest(
    @Json(name = "language")
    val language: String = "ru"
)
