/*
 * Stores the result model's minimum and maximum amounts in the UI state and leaves the other
 * fields as they were.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.elletix.feature_credit_payment.feature.model.response.CardTransferResultModel

internal fun CreditPaymentViewModel.applyTransferLimits(model: CardTransferResultModel) {
    updateUiState {
        copy(
            minAmount = model.minAmount,
            maxAmount = model.maxAmount
        )
    }
}
