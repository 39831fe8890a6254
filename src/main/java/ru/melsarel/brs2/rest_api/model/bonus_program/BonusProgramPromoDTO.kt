/*
 * Models a bonus program promotion payload mapped to JSON keys through Moshi annotations: name,
 * code and turnover may be null, while the groups and promotions lists are non-null.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json

data class BonusProgramPromoDTO(
    @Json(name = "name") val name: String?,
    @Json(name = "code") val code: String?,
    @Json(name = "groups") val groups: List<PromoGroupDTO>,
    @Json(name = "promotions") val promotions: List<PromotionItemDTO>,
    @Json(name = "turnover") val turnover: BonusProgramTurnoverDTO?,
)
