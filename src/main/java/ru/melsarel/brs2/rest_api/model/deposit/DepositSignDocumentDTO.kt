/*
 * Carries the document and action ids as Moshi-mapped JSON fields.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json

data class DepositSignDocumentDTO(@Json(name = "documentId") val documentId: Long, @Json(name = "actionId") val actionId: Long)
