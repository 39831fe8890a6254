/*
 * Pairs a code string with a label text string, each bound by Moshi to the JSON key of the same
 * name.
 */
package ru.melsarel.brs2.rest_api.model.reissue_card

import com.squareup.moshi.Json

data class CardDeliveryMethodDTO(
    @Json(name = "code") val code: String,
    @Json(name = "labelText") val labelText: String
)
