/*
 * Holds the payment receiver UI models and the home region id, which defaults to -1.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentUiModel

data class PaymentReceiversViewState(
    val uiModels: List<PaymentUiModel> = emptyList(),
    val homeRegionId: Int = -1,
)
