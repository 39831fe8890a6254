/*
 * Immutable state for the regular payments history list, which starts out not loading and empty.
 */
package ru.melsarel.brs2.feature_payments_help.model.states

import ru.melsarel.brs2.feature_payments_help.model.regular_payments.RegularPaymentsModel

data class RegularPayHistoryUiModel(
    val isLoading: Boolean = false,
    val paymentsList: List<RegularPaymentsModel> = listOf()
)
