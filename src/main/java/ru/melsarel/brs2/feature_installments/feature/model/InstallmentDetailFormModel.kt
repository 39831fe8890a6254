/*
 * Immutable installment details, with each money amount held as a ProductBalance.
 */
package ru.melsarel.brs2.feature_installments.feature.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * The schedule defaults to an empty list, so callers may omit it.
 */
data class InstallmentDetailFormModel(
    val description: String,
    val dateSign: String,
    val term: Int,
    val percent: Double,
    val fee: ProductBalance,
    val operationAmount: ProductBalance,
    val creditAmount: ProductBalance,
    val remainingAmount: ProductBalance,
    val schedule: List<InstallmentPaymentModel> = emptyList()
)
