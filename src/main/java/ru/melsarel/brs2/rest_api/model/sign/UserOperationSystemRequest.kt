package ru.melsarel.brs2.rest_api.model.sign

import com.squareup.moshi.Json

/**
 *     "operationSystem": {
 *       "name": "string",
 *       "version": "string"
 *     }
 */
data class UserOperationSystemRequest(
    @Json(name = "name")
    val name: String? = null,

    @Json(name = "version")
    val version: String? = null
)
