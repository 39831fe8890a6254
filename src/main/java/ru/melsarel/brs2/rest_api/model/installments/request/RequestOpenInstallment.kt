/*
 * Request body for opening an installment: product, transaction, term, installment type id and two
 * agreement flags.
 */
package ru.melsarel.brs2.rest_api.model.installments.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * No field has a default, so callers must set each one, including both Boolean flags, explicitly.
 */
data class RequestOpenInstallment(
    @Json(name = "productId") val productId: ProductIdDTO,
    @Json(name = "transactionId") val transactionId: Long,
    @Json(name = "term") val term: Int,
    @Json(name = "installmentTypeId") val installmentTypeId: Long,
    @Json(name = "individualAgreement") val individualAgreement: Boolean,
    @Json(name = "agreementInstallmentService") val agreementInstallmentService: Boolean
)
