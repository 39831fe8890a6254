/*
 * Holds ids for a credit order PEP step; actionId and documentId are non-null Longs, and
 * documentId2 may be null.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

import com.squareup.moshi.Json

data class CreditOrderPepDTO(
    @Json(name = "actionId") val actionId: Long,
    @Json(name = "documentId") val documentId: Long,
    @Json(name = "documentId2") val documentId2: Long?
)
