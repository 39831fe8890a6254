/*
 * Holds one sub-promotion entry as Moshi maps it to and from JSON, with each property bound to the
 * key of the same name through @Json.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * All thirteen properties are nullable, so any of them, including the dates, counts and image, may
 * be null, and code reading this object must check each one before use.
 */
data class SubPromotionItemDTO(
    @Json(name = "name")
    val name: String?,
    @Json(name = "subHeader")
    val subHeader: String?,
    @Json(name = "promoCode")
    val promoCode: String?,
    @Json(name = "sinceDate")
    val sinceDate: Long?,
    @Json(name = "tillDate")
    val tillDate: Long?,
    @Json(name = "maxBonusCount")
    val maxBonusCount: Int?,
    @Json(name = "currentBonusCount")
    val currentBonusCount: Int?,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "enabled")
    val enabled: Boolean?,
    @Json(name = "promoRate")
    val promoRate: Double?,
    @Json(name = "industry")
    val industry: String?,
    @Json(name = "scaleVisible")
    val scaleVisible: Boolean?,
    @Json(name = "scaleText")
    val scaleText: String?,
)
