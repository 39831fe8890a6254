/*
 * Holds the nullable regNumber string returned as the result of creating a statement.
 */
package ru.melsarel.brs2.rest_api.model.claims.response

data class ResponseCreateStatement(
	val regNumber: String?
)
