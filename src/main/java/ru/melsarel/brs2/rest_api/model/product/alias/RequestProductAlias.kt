/*
 * Carries a product id and an alias, and Moshi maps the property productIdDTO to the JSON key
 * productId.
 */
package ru.melsarel.brs2.rest_api.model.product.alias

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

data class RequestProductAlias(
    @Json(name = "productId") val productIdDTO: ProductIdDTO,
    @Json(name = "alias") val alias: String
)
