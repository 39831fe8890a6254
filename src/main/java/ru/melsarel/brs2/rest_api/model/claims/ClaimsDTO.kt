/*
 * Claims list response holding the claims plus two required flags, orderStatementEnabled and
 * signAllAvailable.
 */
package ru.melsarel.brs2.rest_api.model.claims

import com.squareup.moshi.Json

data class ClaimsDTO(
    @Json(name = "claims") val claims: List<ClaimDTO>,
    @Json(name = "orderStatementEnabled") val orderStatementEnabled: Boolean,
    @Json(name = "signAllAvailable") val signAllAvailable: Boolean
)
