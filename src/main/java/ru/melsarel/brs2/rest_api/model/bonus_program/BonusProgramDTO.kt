/*
 * One bonus program as Moshi reads it, with ids, naming, balance, image and arrest flag.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * Only image, productId and balance are non-null, so with Moshi's Kotlin adapters their absence
 * fails parsing.
 */
data class BonusProgramDTO(
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "name") val name: String?,
    @Json(name = "code") val code: String?,
    @Json(name = "productId") val productId: ProductIdDTO,
    @Json(name = "balance") val balance: BonusProgramBalanceDTO,
    @Json(name = "programId") val programId: String?,
    @Json(name = "isArrested") val isArrested: Boolean?,
    @Json(name = "loyaltyProgramId") val loyaltyProgramId: Int?,
)
