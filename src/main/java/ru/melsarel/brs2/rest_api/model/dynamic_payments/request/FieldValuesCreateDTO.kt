/*
 * Nests the source product, commission and amount into one Moshi JSON object, with commission and
 * amount both as ProductBalanceDTO; none is nullable.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class FieldValuesCreateDTO(
    @Json(name = "productSource") val productSource: ProductSourceDynamicDTO,
    @Json(name = "commission") val commission: ProductBalanceDTO,
    @Json(name = "amount") val amount: ProductBalanceDTO

)
