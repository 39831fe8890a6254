/*
 * Holds one condition document's name, link and priority as mapped from JSON by Moshi, and any of
 * the three may be null.
 */
package ru.melsarel.brs2.rest_api.model.accounts

import com.squareup.moshi.Json

data class ConditionWithNullableNameDTO (
    @Json(name = "docName") val docName: String?,
    @Json(name = "docLink") val docLink: String?,
    @Json(name = "docPriority") val docPriority: Int?,
)
