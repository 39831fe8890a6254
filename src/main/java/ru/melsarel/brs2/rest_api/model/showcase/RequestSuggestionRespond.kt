/*
 * Pairs a required suggestion id and type string with an optional rejection.
 */
package ru.melsarel.brs2.rest_api.model.showcase

import com.squareup.moshi.Json

data class RequestSuggestionRespond(
    @Json(name = "suggestionId")
    val suggestionId: Int,
    @Json(name = "rejection")
    val rejection: RejectionDTO? = null,
    @Json(name = "type")
    val type: String
)
