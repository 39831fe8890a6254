/*
 * Represents one entry of an installment repayment schedule, as listed in
 * InstallmentDetailInfoDTO.schedule.
 */
package ru.melsarel.brs2.rest_api.model.installments

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * These fields are non-null and have no defaults, so each schedule entry must supply all three
 * keys.
 */
data class InstallmentPaymentDTO(
    @Json(name = "paymentNumber") val paymentNumber: Int,
    @Json(name = "paymentDate") val paymentDate: String,
    @Json(name = "paymentAmount") val paymentAmount: ProductBalanceDTO,
)
