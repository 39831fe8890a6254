/*
 * Groups a credit product's balance figures as ProductBalanceDTO values read by Moshi, alongside
 * an optional next-payment entry.
 */
package ru.melsarel.brs2.rest_api.model.credit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class CreditBalanceDTO(
    @Json(name = "accountBalance")
    val accountBalance: ProductBalanceDTO,
    @Json(name = "nextPayment")
    val nextPayment: CreditNextPaymentDTO?,
    @Json(name = "principalAmount")
    val principalAmount: ProductBalanceDTO,
    @Json(name = "requiredPayment")
    val requiredPayment: ProductBalanceDTO,
    @Json(name = "totalEarlyAmount")
    val totalEarlyAmount: ProductBalanceDTO?,
)
