/*
 * Maps a card-limit check result onto the amount field's view state.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.utils.toTextData

internal fun ForeignFastPaymentPurchaseViewModel.applyCardLimitState(isWithinLimit: Boolean) {
    // Both branches reset amountLoading, but only a failed check sets the card-limit error text.
    if (!isWithinLimit) {
        updateViewState {
            copy(
                amountError = ru.melsarel.brs2.feature_qr_code_payments.R.string.card_limit_error.toTextData(),
                amountLoading = false,
            )
        }
    } else {
        updateViewState { copy(amountError = null, amountLoading = false) }
    }
}
