/*
 * Wraps a non-null, possibly empty, list of ClaimDTO items as one response.
 */
package ru.melsarel.brs2.rest_api.model.claims.response

import ru.melsarel.brs2.rest_api.model.claims.ClaimDTO

data class ResponseClaims(
	val claims: List<ClaimDTO>
)
