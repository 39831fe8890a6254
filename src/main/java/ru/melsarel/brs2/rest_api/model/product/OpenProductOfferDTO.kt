/*
 * Carries one product offer between JSON and Kotlin through Moshi, and each @Json name matches its
 * property name.
 */
package ru.melsarel.brs2.rest_api.model.product

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * Only productOfferType and imageDTO are declared non-null, and every other field may be null.
 */
data class OpenProductOfferDTO(
    @Json(name = "productOfferId") val productOfferId: Long?,
    @Json(name = "productOfferType") val productOfferType: String,
    @Json(name = "offerText") val offerText: String?,
    @Json(name = "buttonText") val buttonText: String?,
    @Json(name = "paymentSystem") val paymentSystem: String?,
    @Json(name = "displayProductId") val displayProductId: Long?,
    @Json(name = "imageDTO") val imageDTO: ImageDTO,
)
