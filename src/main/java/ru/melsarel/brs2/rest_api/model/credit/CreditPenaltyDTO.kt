/*
 * Holds a credit penalty read by Moshi as three non-null balances: the amount due on the payment
 * date, the penalty and the unpaid amount.
 */
package ru.melsarel.brs2.rest_api.model.credit

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class CreditPenaltyDTO(
    @Json(name = "paymentDateAmount")   val paymentDateAmount: ProductBalanceDTO,
    @Json(name = "penaltyAmount")       val penaltyAmount: ProductBalanceDTO,
    @Json(name = "unpaidAmount")        val unpaidAmount: ProductBalanceDTO
)
