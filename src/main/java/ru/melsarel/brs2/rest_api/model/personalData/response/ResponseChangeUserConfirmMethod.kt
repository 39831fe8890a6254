/*
 * Response holding a single required, non-null lastUpdate Long.
 */
package ru.melsarel.brs2.rest_api.model.personalData.response

import com.squareup.moshi.Json

data class ResponseChangeUserConfirmMethod(
    @Json(name = "lastUpdate") val lastUpdate: Long,
)
