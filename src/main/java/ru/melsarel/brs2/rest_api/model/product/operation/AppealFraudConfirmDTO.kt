/*
 * Moshi maps a JSON object's nullable "message" field into this immutable holder.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json

data class AppealFraudConfirmDTO(
    @Json(name = "message") val message: String?
)
