/*
 * Moshi-mapped credit card turnover for a period whose start and end dates arrive as strings;
 * every field may be null.
 */
package ru.melsarel.brs2.rest_api.model.product.detail_info

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Both turnover figures reuse the shared product balance type instead of plain numbers.
 */
data class ResponseCreditCardTurnover(
    @Json(name = "dateBegin") val dateBegin: String?,
    @Json(name = "dateEnd") val dateEnd: String?,
    @Json(name = "turnover") val turnover: ProductBalanceDTO?,
    @Json(name = "turnoverToDiscount") val turnoverToDiscount: ProductBalanceDTO?
)
