/*
 * Holds the details of one installment plan as Moshi reads it from JSON. Money values arrive as
 * ProductBalanceDTO, the repayment schedule as InstallmentPaymentDTO entries, and the available
 * actions as QuickOperationDTO items.
 */
package ru.melsarel.brs2.rest_api.model.installments

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.FieldWrapperDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.my_bank.QuickOperationDTO

/**
 * Every field except isCashInstallment is nullable, so a missing key simply becomes null.
 * isCashInstallment has no default, so with Moshi's Kotlin adapters a payload without it fails to
 * parse. Dates are kept as raw strings.
 */
data class InstallmentDetailInfoDTO(
    @Json(name = "installmentPlan") val installmentPlan: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "partner") val partner: FieldWrapperDTO?,
    @Json(name = "dateTime") val dateTime: String?,
    @Json(name = "operationAmount") val operationAmount: ProductBalanceDTO?,
    @Json(name = "creditAmount") val creditAmount: ProductBalanceDTO?,
    @Json(name = "dateSign") val dateSign: String?,
    @Json(name = "term") val term: Int?,
    @Json(name = "fee") val fee: ProductBalanceDTO?,
    @Json(name = "percent") val percent: Double?,
    @Json(name = "remainingAmount") val remainingAmount: ProductBalanceDTO?,
    @Json(name = "schedule") val schedule: List<InstallmentPaymentDTO>?,
    @Json(name = "status") val status: String?,
    @Json(name = "operationList") val operationList: List<QuickOperationDTO>?,
    @Json(name = "isCashInstallment") val isCashInstallment: Boolean,
    @Json(name = "feeText") val feeText: String?
)
