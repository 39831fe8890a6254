/*
 * Moshi maps a banner, with its image, its name and the integer product id it points to.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class BannerDTO(
    @Json(name="image") val image: ImageDTO,
    @Json(name="name") val name: String,
    @Json(name="productId") val productId: Int,
)
