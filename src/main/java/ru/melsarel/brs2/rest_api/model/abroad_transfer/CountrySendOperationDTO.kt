/*
 * Moshi-mapped country offered for sending transfers abroad, with an optional image and ISO code
 * and the list of send actions available for it.
 */
package ru.melsarel.brs2.rest_api.model.abroad_transfer

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class CountrySendOperationDTO (
    @Json(name = "countryCode") val countryCode: String,
    @Json(name = "countryISOCode") val countryISOCode: String?,
    @Json(name = "countryName") val countryName: String,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "isOtherCountry") val isOtherCountry: Boolean,
    @Json(name = "actions") val actions: List<SendActionDTO>
)
