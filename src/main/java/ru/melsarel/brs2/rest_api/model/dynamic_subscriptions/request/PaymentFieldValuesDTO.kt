/*
 * Groups the source product, the commission and the amount that an accrual payment request sends
 * under fieldValues. Moshi writes each one under its own name.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

class PaymentFieldValuesDTO(
    @Json(name = "productSource")
    val productSource: ProductIdDTO,
    @Json(name = "commission")
    val commission: AccountFundsDTO,
    @Json(name = "amount")
    val amount: AccountFundsDTO,
)
