/*
 * Wraps the list of passport issuer suggestions for a division code.
 */
package ru.melsarel.brs2.rest_api.model.client_info

import com.squareup.moshi.Json

data class PassportIssuerSuggestionsDTO(
        @Json(name = "suggestions") val suggestions: List<PassportIssuerInfoDTO>
)
