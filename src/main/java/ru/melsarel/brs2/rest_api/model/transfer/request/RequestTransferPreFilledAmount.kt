/*
 * Request body naming a source and a target product by id, both required and non-null.
 */
package ru.melsarel.brs2.rest_api.model.transfer.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

data class RequestTransferPreFilledAmount(
    @Json(name = "source")
    val source: ProductIdDTO,
    @Json(name = "target")
    val target: ProductIdDTO
)
