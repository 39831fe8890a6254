/*
 * Holds one transfer partner read from JSON, with its minimum and maximum transfer points, both
 * exchange rates, the partner's point unit and an agreement link.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Every property is typed non-null, unlike the card, checkbox and feature entries; amounts and
 * rates are Double, so fractional values are kept.
 */
data class FusionPartnerDTO(
    @Json(name = "image")
    val image: ImageDTO,
    @Json(name = "minTransferPointsAmount")
    val minTransferPointsAmount: Double,
    @Json(name = "maxTransferPointsAmount")
    val maxTransferPointsAmount: Double,
    @Json(name = "partnerNumber")
    val partnerNumber: String,
    @Json(name = "partnerName")
    val partnerName: String,
    @Json(name = "sourceRate")
    val sourceRate: Double,
    @Json(name = "partnerRate")
    val partnerRate: Double,
    @Json(name = "partnerPointsUnit")
    val partnerPointsUnit: String,
    @Json(name = "agreementUrl")
    val agreementUrl: String
    )
