/*
 * Pairs a LimitRequestDTO under JSON key limit with a ProductIdDTO under productId; neither may be
 * null.
 */
package ru.melsarel.brs2.rest_api.model.limit.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

data class RequestLimitCreate(
    @Json(name = "limit")
    val limit: LimitRequestDTO,
    @Json(name = "productId")
    val productId: ProductIdDTO
)
