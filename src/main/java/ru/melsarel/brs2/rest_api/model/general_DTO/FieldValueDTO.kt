/*
 * Carries a field's payment value: the source product, amount, optional commission and receiver.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Only receiver has a default, null, so callers may omit it.
 */
data class FieldValueDTO(
    @Json(name = "productSource") val productSource: ProductIdDTO,
    @Json(name = "commission") val commission: AccountFundsDTO?,
    @Json(name = "amount") val amount: AccountFundsDTO,
    @Json(name = "receiver") val receiver: String? = null
)
