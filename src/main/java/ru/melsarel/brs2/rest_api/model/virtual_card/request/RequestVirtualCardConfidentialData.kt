/*
 * Request body that identifies the target card through a ProductIdDTO under the productId key.
 */
package ru.melsarel.brs2.rest_api.model.virtual_card.request

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

data class RequestVirtualCardConfidentialData(
    @Json(name = "productId")
    val productId: ProductIdDTO
)
