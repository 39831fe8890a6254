/*
 * Holds a bonus program's turnover period for Moshi, with its start and end dates kept as strings.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Current and set turnover reuse the shared product balance type, and every field here is
 * nullable.
 */
data class BonusProgramTurnoverDTO(
    @Json(name = "name") val name: String?,
    @Json(name = "startDate") val startDate: String?,
    @Json(name = "endDate") val endDate: String?,
    @Json(name = "currentTurnover") val currentTurnover: ProductBalanceDTO?,
    @Json(name = "setTurnover") val setTurnover: ProductBalanceDTO?,
    @Json(name = "hint") val hint: String?,
)
