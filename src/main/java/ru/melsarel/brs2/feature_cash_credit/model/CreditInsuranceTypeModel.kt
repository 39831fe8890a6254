/*
 * Describes one insurance option with its code, text labels, suggested and beneficial flags, and
 * an order number.
 */
package ru.melsarel.brs2.feature_cash_credit.model

import ru.melsarel.brs2.utils.help_data.TextData

data class CreditInsuranceTypeModel(
    val code: String,
    val label: TextData,
    val subLabel: TextData,
    val description: TextData,
    val isSuggested: Boolean,
    val isBeneficial: Boolean,
    val order: Int,
)
