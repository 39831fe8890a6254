/*
 * Clears the commission and its loading flag after a failed request. It shows the server's error
 * text, or a generic try-later message when there is none.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.elletix.feature_credit_payment.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

internal fun CreditPaymentViewModel.applyCommissionError(e: ApiException) {
    updateUiState {
        copy(
            fee = null,
            feeText = e.errorStr?.toTextData()
                ?: R.string.failure_try_action_later.toTextData(),
            feeLoading = false
        )
    }
}
