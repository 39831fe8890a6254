/*
 * Holds one rate promotion as read through Moshi: its name and prompt texts, current and maximum
 * turnover as ProductBalanceDTO values, begin and end dates kept as raw strings, and the
 * PromoProductDTO items it lists.
 */
package ru.melsarel.brs2.rest_api.model.accounts

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Every property is nullable, so a key missing from the JSON leaves it null and callers must check
 * before use.
 */
data class CurrentRatePromotionInfoDTO(
    @Json(name = "name")
    val name: String?,
    @Json(name = "promptName")
    val promptName: String?,
    @Json(name = "currentTurnover")
    val currentTurnover: ProductBalanceDTO?,
    @Json(name = "maxTurnover")
    val maxTurnover: ProductBalanceDTO?,
    @Json(name = "dateBegin")
    val dateBegin: String?,
    @Json(name = "dateEnd")
    val dateEnd: String?,
    @Json(name = "extendedPrompt")
    val extendedPrompt: String?,
    @Json(name = "promoProducts")
    val promoProducts: List<PromoProductDTO>?
)
