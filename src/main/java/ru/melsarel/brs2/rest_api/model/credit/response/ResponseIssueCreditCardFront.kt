/*
 * Carries an actionId and a documentId, both required Longs, and a documentId2 that may be null.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

import com.squareup.moshi.Json

data class ResponseIssueCreditCardFront(
    @Json(name = "actionId")
    val actionId: Long,
    @Json(name = "documentId")
    val documentId: Long,
    @Json(name = "documentId2")
    val documentId2: Long?
)
