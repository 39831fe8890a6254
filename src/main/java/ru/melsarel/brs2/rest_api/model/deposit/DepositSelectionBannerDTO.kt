/*
 * Banner data for choosing a deposit: a required name and image, plus advantage text, rate and
 * minimum and maximum term, each of which may be null.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class DepositSelectionBannerDTO(
    @Json(name = "name")
    val name: String,

    @Json(name = "advantage")
    val advantage: String?,

    @Json(name = "rate")
    val rate: Double?,

    @Json(name = "termMin")
    val termMin: Int?,

    @Json(name = "termMax")
    val termMax: Int?,

    @Json(name = "image")
    val image: ImageDTO
)
