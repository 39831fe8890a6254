/*
 * Wraps one required string that Moshi serializes under the JSON key query.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

 data class RequestQuery(
    @Json(name = "query")
    val query: String
)
