/*
 * Holds one available product read from JSON with Moshi, each property bound through @Json to the
 * key of the same name, and nests the filter-option, image and additional-data DTOs defined
 * alongside it.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.available_product

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentSystemCardImageDTO

/**
 * Among the String properties, only the tariff plan and terms name and link fields are nullable.
 * cardName, the Int ids, order and both Boolean flags are declared non-null.
 */
data class AvailableProductDTO(
    @Json(name = "filterOptions")
    val filterOptions: ProductDTOFilterOptions,
    @Json(name = "id")
    val id: Int,
    @Json(name = "image")
    val image: ImageDTO,
    @Json(name = "imageUrls")
    val imageUrls: List<PaymentSystemCardImageDTO>,
    @Json(name = "cardName")
    val cardName: String,
    @Json(name = "additionalProductData")
    val additionalProductData: AdditionalProductDataDTO,
    @Json(name = "order")
    val order: Int,
    @Json(name = "productTypeId")
    val productTypeId: Int,
    @Json(name = "tariffPlanName")
    val tariffPlanName: String?,
    @Json(name = "tariffPlanLink")
    val tariffPlanLink: String?,
    @Json(name = "termsLinkName")
    val termsLinkName: String?,
    @Json(name = "termsLink")
    val termsLink: String?,
    @Json(name = "isSignAvailable")
    val isSignAvailable: Boolean,
    @Json(name = "isMultiCurrency")
    val isMultiCurrency: Boolean
)
