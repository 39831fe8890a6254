/*
 * Groups credit debt figures: the debt sum as account funds, plus the required payment-day amount.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class CreditDebtInfoDTO(
    @Json(name = "debtSum") val debtSum: AccountFundsDTO,
    @Json(name = "creditPaymentDayAmount") val creditPaymentDayAmount: CreditPaymentDayAmountDTO,
    @Json(name = "creditPartRepaymentAmount") val creditPartRepaymentAmount: CreditPaymentDayAmountDTO?
)
