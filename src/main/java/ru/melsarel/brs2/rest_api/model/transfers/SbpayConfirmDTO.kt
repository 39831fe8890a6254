/*
 * Wraps one nullable token intent challenge value for JSON via Moshi.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

data class SbpayConfirmDTO(
    @Json(name = "tokenIntentChallengeValue") val tokenIntentChallengeValue: String?
)
