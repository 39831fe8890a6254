/*
 * Holds the total and monthly amounts as plain Strings, not ProductBalance.
 */
package ru.melsarel.brs2.feature_installments.feature.model

data class InstallmentPaymentUiModel(
    val totalAmount: String,
    val monthAmount: String
)
