/*
 * Wraps one ClaimsDTO so the whole claim set travels as a single response value.
 */
package ru.melsarel.brs2.rest_api.model.claims.response

import ru.melsarel.brs2.rest_api.model.claims.ClaimsDTO

data class ResponseAllClaims(
	val claims: ClaimsDTO
)
