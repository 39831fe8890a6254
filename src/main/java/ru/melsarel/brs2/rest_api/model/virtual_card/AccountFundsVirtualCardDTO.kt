/*
 * Moshi model holding two ProductBalanceDTO values, amount and totalAmount; either may be null, so
 * check before reading.
 */
package ru.melsarel.brs2.rest_api.model.virtual_card

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class AccountFundsVirtualCardDTO(
    @Json(name = "amount")
    val amount: ProductBalanceDTO?,

    @Json(name = "totalAmount")
    val totalAmount: ProductBalanceDTO?
)
