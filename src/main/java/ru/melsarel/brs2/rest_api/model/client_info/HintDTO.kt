/*
 * Wraps one nullable exitText string from the same-named JSON key.
 */
package ru.melsarel.brs2.rest_api.model.client_info

import com.squareup.moshi.Json

data class HintDTO(
    @Json(name = "exitText") val exitText: String?
)
