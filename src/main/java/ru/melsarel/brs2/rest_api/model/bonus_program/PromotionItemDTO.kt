/*
 * Describes one promotion as read from JSON with Moshi; each @Json key matches its property name,
 * and the nested image, sub-promotion and credit entries map to their own DTO types.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Only subPromotions is non-null, so a Kotlin-aware Moshi adapter fails when that key is missing
 * or null; its items may still be null, as may every other field here.
 */
data class PromotionItemDTO(
    @Json(name = "name") val name: String?,
    @Json(name = "subHeader") val subHeader: String?,
    @Json(name = "promoCode") val promoCode: String?,
    @Json(name = "sinceDate") val sinceDate: Long?,
    @Json(name = "tillDate") val tillDate: Long?,
    @Json(name = "maxBonusCount") val maxBonusCount: Int?,
    @Json(name = "currentBonusCount") val currentBonusCount: Int?,
    @Json(name = "enabledProgramAmount") val enabledProgramAmount: Int?,
    @Json(name = "promoType") val promoType: String?,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "maxSubPromotions") val maxSubPromotions: Int?,
    @Json(name = "enabled") val enabled: Boolean?,
    @Json(name = "subPromotions") val subPromotions: List<SubPromotionItemDTO?>,
    @Json(name = "attention") val attention: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "promoRate") val promoRate: Double?,
    @Json(name = "industry") val industry: String?,
    @Json(name = "productType") val productType: String?,
    @Json(name = "creditList") val creditList: List<BonusProgramCreditDTO?>?,
    @Json(name = "hasActiveProduct") val hasActiveProduct: Boolean?
)
