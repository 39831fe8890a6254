/*
 * Describes one item in a promotion's promoProducts list: a label, an image, a product number and
 * a ProductIdDTO.
 */
package ru.melsarel.brs2.rest_api.model.accounts

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * All four fields are nullable, so any of them may be absent.
 */
data class PromoProductDTO(
    @Json(name = "label")
    val label: String?,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "productNumber")
    val productNumber: String?,
    @Json(name = "productId")
    val productId: ProductIdDTO?
)
