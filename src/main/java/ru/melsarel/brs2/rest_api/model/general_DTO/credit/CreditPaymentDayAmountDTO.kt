/*
 * Pairs a payment day, held as a Long, with a repayment amount held as AccountFundsDTO; Moshi maps
 * both fields, and either may be null.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class CreditPaymentDayAmountDTO(
    @Json(name = "paymentDay")
    val paymentDay: Long?,
    @Json(name = "repaymentAmount")
    val repaymentAmount: AccountFundsDTO?
)
