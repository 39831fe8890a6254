package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.utils.toTextData

/**
 * Shows the card limit error text when over the limit; both branches keep the separate limit flag
 * off.
 */
internal fun ForeignFastPaymentPurchaseViewModel.applyCardLimitState(isWithinLimit: Boolean) {
    if (!isWithinLimit) {
        updateViewState {
            copy(
                errorText = ru.melsarel.brs2.feature_qr_code_payments.R.string.card_limit_error.toTextData(),
                showCardLimitError = false,
            )
        }
    } else {
        updateViewState { copy(errorText = null, showCardLimitError = false) }
    }
}
