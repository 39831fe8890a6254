/*
 * Maps a JSON object with keys label, productId, link and tariffPlanName onto four nullable
 * fields, two of which are nested DTOs.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.events.LinkDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * All four fields are nullable, so a JSON null or a missing key gives null rather than a parse
 * error.
 */
data class TariffDTO(
    @Json(name = "label") val label: String?,
    @Json(name = "productId") val productId: ProductIdDTO?,
    @Json(name = "link") val link: LinkDTO?,
    @Json(name = "tariffPlanName") val tariffPlanName: String?,
)
