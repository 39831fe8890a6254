/*
 * Moshi request body pairing an integer cardId with a string transactionId.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json

data class RequestAppealFraudForm(
    @Json(name = "cardId") val cardId: Int,
    @Json(name = "transactionId") val transactionId: String
)
