/*
 * Moshi-mapped response that pairs a deposit with its account, both as ProductDTO.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.product_source.ProductDTO

/**
 * pdfUrl may be missing or null.
 */
data class DepositAccountDTO(
    @Json(name = "deposit") val deposit: ProductDTO,
    @Json(name = "account") val account: ProductDTO,
    @Json(name = "pdfUrl") val pdfUrl: String?,
)
