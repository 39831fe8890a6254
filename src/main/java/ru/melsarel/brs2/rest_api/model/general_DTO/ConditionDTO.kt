/*
 * Names one condition document with an optional link and a priority; only docLink may be null.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

data class ConditionDTO(
    @Json(name = "docName")
    val docName: String,

    @Json(name = "docLink")
    val docLink: String?,

    @Json(name = "docPriority")
    val docPriority: Int,
)
