/*
 * Handles a failed ESIA client info request in two screens. The extension does it for the cash
 * credit view model and the class does it for the pawn realty one. Both clear the confirmed flag
 * and the loading flag, so the screen stops loading and shows the info as unconfirmed.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.feature_cash_credit.model.states.PawnRealtyCreditUiModel

internal fun CashCreditViewModel.onEsiaClientInfoError(exception: ApiException) {
    updateUI { state ->
        state.copy(
            isEsiaInfoConfirmed = false,
            isEsiaLoading = false,
        )
    }
}

/**
 * Обработка ошибки открытия ЕСИА.
 */
internal class EsiaClientInfoError(
    private val viewModel: PawnRealtyCashCreditViewModel
) {

    /**
     * Обработать ошибку подключения к ЕСИА.
     *
     * @param exception Объект исключения из запроса.
     */
    suspend operator fun invoke(exception: ApiException) {
        // The state is changed through the pawn realty view model's updateViewState, so this call
        // suspends.
        viewModel.updateViewState { it.clearClientInfo() }
    }

    /**
     * Returns a copy of the state and leaves the original untouched.
     */
    private fun PawnRealtyCreditUiModel.clearClientInfo(): PawnRealtyCreditUiModel = copy(
        isEsiaInfoConfirmed = false,
        isEsiaLoading = false
    )
}
