/*
 * Request body naming a product and a transaction to cancel, with an explicit confirmation flag.
 */
package ru.melsarel.brs2.rest_api.model.installments.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * As a data class, equals and copy cover all three fields.
 */
data class RequestCancelInstallment(
    @Json(name = "productId") val productId: ProductIdDTO,
    @Json(name = "transactionId") val transactionId: Long,
    @Json(name = "cancellationConfirmation") val cancellationConfirmation: Boolean
)
