/*
 * Groups ProductBalanceDTO totals under one product type string, with each field mapped by Moshi
 * from its @Json name.
 */
package ru.melsarel.brs2.rest_api.model.my_bank

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class BalanceProductDTO(
    @Json(name = "productType")
    val productType: String,
    @Json(name = "totalAmounts")
    val totalAmounts: List<ProductBalanceDTO>
)
