/*
 * Moshi response where paymentStatus is non-null, so a null value fails parsing, while message and
 * amount may be null.
 */
package ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * amount reuses the shared AccountFundsDTO balance type.
 */
data class CreditPartPaymentStatusDTO(
        @Json(name = "message") val message: String?,
        @Json(name = "paymentStatus") val paymentStatus: String,
        @Json(name = "amount") val amount: AccountFundsDTO?,
)
