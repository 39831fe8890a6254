/*
 * Pairs a payer status code with its description for JSON via Moshi.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

data class PayerStatusDTO(
    @Json(name = "code") val code: String?,
    @Json(name = "description") val description: String?
)
