/*
 * Request body wrapping RequestClaimSignOperation entries in a JSON array named claims.
 */
package ru.melsarel.brs2.rest_api.model.claims.request

import com.squareup.moshi.Json

data class RequestClaimsSignOperation(
    @Json(name = "claims") val claims: List<RequestClaimSignOperation>
)
