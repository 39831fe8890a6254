/*
 * Request body pairing a product id with a transaction id; both fields are required and non-null.
 */
package ru.melsarel.brs2.rest_api.model.installments.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

data class RequestInstallment(
    @Json(name = "productId") val productId: ProductIdDTO,
    @Json(name = "transactionId") val transactionId: Long
)
