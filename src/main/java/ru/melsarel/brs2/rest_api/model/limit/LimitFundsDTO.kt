/*
 * Pairs a limit with its amount, both as product balances, for one limit group value.
 */
package ru.melsarel.brs2.rest_api.model.limit

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class LimitFundsDTO (
    @Json(name = "limit")
    val limit: ProductBalanceDTO?,
    @Json(name = "amount")
    val amount: ProductBalanceDTO?,
)
