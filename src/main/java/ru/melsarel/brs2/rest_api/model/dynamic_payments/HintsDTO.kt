/*
 * Holds three optional hint texts for a form field, each null when the JSON omits it.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments

import com.squareup.moshi.Json

data class HintsDTO(
    @Json(name = "questionMarkHint") val questionMarkHint: String?,
    @Json(name = "underLineHint") val underLineHint: String?,
    @Json(name = "cursorHint") val cursorHint: String?
)
