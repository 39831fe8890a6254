/*
 * Holds a claim document as a java.io.File reference, which may be null.
 */
package ru.melsarel.brs2.rest_api.model.claims.response

import java.io.File

data class ResponseClaimDocument(
	val claimDocument: File?
)
