/*
 * Immutable value for one insurance option: text fields, two flags, an order value, an optional
 * monthly payment and a selection state.
 */
package ru.melsarel.brs2.feature_cash_credit.model

import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Data class equality covers all nine fields, so a copy with a different isSelected is not equal
 * to the original.
 */
data class InsuranceTypeWithPaymentModel(
    val code: String,
    val label: TextData,
    val subLabel: TextData,
    val description: TextData,
    val isSuggested: Boolean,
    val isBeneficial: Boolean,
    val order: Int,
    val monthlyPayment: TextData?,
    val isSelected: Boolean
)
