package ru.melsarel.brs2.feature_cash_credit.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal fun CashCreditViewModel.onEsiaClientInfoError(exception: ApiException) {
    // Failure clears the loading flag and re-auth; the exception is not used.
    updateUI { state ->
        state.copy(
            reAuth = false,
            isEsiaClientInfoLoading = false,
        )
    }
}
