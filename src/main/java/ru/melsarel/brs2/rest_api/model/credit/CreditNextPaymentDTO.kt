/*
 * Maps the next credit payment from JSON: an amount and a Long payment day.
 */
package ru.melsarel.brs2.rest_api.model.credit

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Both fields are nullable.
 */
data class CreditNextPaymentDTO (
    @Json(name = "amount") val amount: ProductBalanceDTO?,
    @Json(name = "paymentDay") val paymentDay: Long?
)
