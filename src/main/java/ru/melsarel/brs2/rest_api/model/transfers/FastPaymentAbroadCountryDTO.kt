package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * A country open for fast payments abroad, with the banks that accept them.
 */
data class FastPaymentAbroadCountryDTO(
    @Json(name = "countryCode") val countryCode: String,
    @Json(name = "countryName") val countryName: String,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "banks") val banks: List<FastPaymentAbroadBankDTO>
)
