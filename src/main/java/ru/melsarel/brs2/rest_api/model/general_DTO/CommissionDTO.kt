/*
 * Describes a commission for an operation: available account funds, an optional tariff and display
 * texts, with every property nullable.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * isForeign and foreign are separate properties read from distinct JSON keys, so each can be set
 * independently.
 */
data class CommissionDTO (

    @Json(name = "accountFunds")
    val accountFunds: ProductBalanceDTO?,

    @Json(name = "text")
    val text: String?,

    @Json(name = "isForeign")
    val isForeign: Boolean?,

    @Json(name = "tariffDto")
    val tariffDto: TariffDTO?,

    @Json(name = "commissionText")
    val commissionText: String?,

    @Json(name = "commissionHint")
    val commissionHint: String?,

    @Json(name = "balanceCheck")
    val balanceCheck: String?,

    @Json(name = "foreign")
    val foreign: Boolean?

)
