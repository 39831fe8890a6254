/*
 * Moshi-mapped requisites: source product id, amount and fee as balances, and purpose text, all
 * nullable.
 */
package ru.melsarel.brs2.rest_api.model.payments.regular_pay

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * target is typed Any?, so Moshi yields generic maps, lists or primitives for it.
 */
data class RequisitesDTO(
    @Json(name = "source") val source: ProductIdDTO?,
    @Json(name = "target") val target: Any?,
    @Json(name = "amount") val amount: ProductBalanceDTO?,
    @Json(name = "fee") val fee: ProductBalanceDTO?,
    @Json(name = "paymentPurpose") val paymentPurpose: String?,
)
