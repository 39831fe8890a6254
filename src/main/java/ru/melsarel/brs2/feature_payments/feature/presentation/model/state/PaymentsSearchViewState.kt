/*
 * Immutable state for the payment search list screen: loading flag, optional error, result items
 * and the current query.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Defaults describe an idle screen with no error, no results and an empty query.
 */
data class PaymentsSearchViewState(
    val isLoading: Boolean = false,
    val error: TextData? = null,
    val list: List<PaymentSearchUiModel> = emptyList(),
    val searchQuery: String = "",
)
