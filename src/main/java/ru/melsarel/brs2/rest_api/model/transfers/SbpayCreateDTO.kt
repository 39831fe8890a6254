/*
 * Pairs a numeric contract id with a token intent id; neither field is nullable.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

data class SbpayCreateDTO(
    @Json(name = "contractId") val contractId: Int,
    @Json(name = "tokenIntentId") val tokenIntentId: String
)
