/*
 * Limit sent in a request: type must be present and non-null, while funds may be null.
 */
package ru.melsarel.brs2.rest_api.model.limit.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class LimitRequestDTO(
    @Json(name = "type") val type: String,
    @Json(name = "funds") val funds: ProductBalanceDTO?
)
