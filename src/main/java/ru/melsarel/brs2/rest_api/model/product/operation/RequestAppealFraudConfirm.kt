/*
 * Moshi request body whose single field serializes under the JSON key operationId.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json

data class RequestAppealFraudConfirm(
    @Json(name = "operationId") val operationId: Int
)
