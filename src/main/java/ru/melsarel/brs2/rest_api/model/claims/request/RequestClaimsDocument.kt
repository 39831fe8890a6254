/*
 * Request body carrying a list of Long ids under the JSON key ids.
 */
package ru.melsarel.brs2.rest_api.model.claims.request

import com.squareup.moshi.Json

data class RequestClaimsDocument(
    @Json(name = "ids") val ids: List<Long>
)
