/*
 * Forms the top-level limit payload for one product, linking its id and currency to the bank limit
 * and the limit groups.
 */
package ru.melsarel.brs2.rest_api.model.limit

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * Here only limitGroup is non-nullable, so Moshi rejects a payload that omits it.
 */
data class LimitListDTO (
    @Json(name = "productId")
    val productId: ProductIdDTO?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "bankLimit")
    val bankLimit: BankLimitDTO?,
    @Json(name = "limitGroup")
    val limitGroup: List<LimitGroupDTO>,
)
