/*
 * Carries one issued installment parsed by Moshi, nesting the shared image, funds and
 * field-wrapper types plus a list of quick operations.
 */
package ru.melsarel.brs2.rest_api.model.my_bank

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.FieldWrapperDTO

/**
 * Only description may be null; operationList defaults to an empty list when built without one, so
 * callers can iterate it without a null check.
 */
data class IssuedInstallmentDTO(
    @Json(name = "transactionId") val transactionId: Long,
    @Json(name = "image") val image: ImageDTO,
    @Json(name = "description") val description: String?,
    @Json(name = "paymentDate") val paymentDate: FieldWrapperDTO,
    @Json(name = "issuedInstallmentAmount") val issuedInstallmentAmount: AccountFundsDTO,
    @Json(name = "paymentAmount") val paymentAmount: FieldWrapperDTO,
    @Json(name = "remainPayment") val remainPayment: RemainPaymentDTO,
    @Json(name = "operationList") val operationList: List<QuickOperationDTO> = emptyList(),
    @Json(name = "detailAvailable") val detailAvailable: Boolean,
)
