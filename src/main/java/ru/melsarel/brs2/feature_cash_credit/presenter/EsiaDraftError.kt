package ru.melsarel.brs2.feature_cash_credit.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException

internal fun CashCreditViewModel.onEsiaDraftError(exception: ApiException) {
    // Only stops the loader; the state keeps its values when the draft fails.
    updateUI { state ->
        state.copy(
            isLoading = false,
        )
    }
}
