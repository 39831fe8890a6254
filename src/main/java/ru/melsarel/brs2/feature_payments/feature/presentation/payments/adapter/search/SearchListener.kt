/*
 * Holds search-screen callbacks: besides the base item clicks, it exposes function-typed
 * properties for a header's all-payments action and for tapping a recommendation.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.search

import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel

interface SearchListener: OnBaseItemClickListener {
    val onAllPaymentsClickListener: (PaymentSearchUiModel.Header) -> Unit
    val recommendationClickListener: (PaymentSearchUiModel.Recommendation) -> Unit
}
