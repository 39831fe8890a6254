package ru.melsarel.brs2.feature_cash_credit.presenter

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.feature_cash_credit.model.states.PawnRealtyCreditUiModel

internal fun CashCreditViewModel.onEsiaDraftError(exception: ApiException) {
    // Only stops the loader; the state keeps its values when the draft fails.
    updateUI { state ->
        state.copy(
            isLoading = false,
        )
    }
}

/**
 * Обработка ошибки создания черновика заявки на кредит.
 */
internal class EsiaDraftError(
    private val viewModel: PawnRealtyCashCreditViewModel
) {

    /**
     * Обработать ошибку создания черновика заявки.
     *
     * @param exception Объект исключения из запроса.
     */
    suspend operator fun invoke(exception: ApiException) {
        // Any error only clears isLoading; fields already on the form stay as they are.
        viewModel.updateViewState { it.clearDraft() }
    }

    private fun PawnRealtyCreditUiModel.clearDraft(): PawnRealtyCreditUiModel = copy(
        isLoading = false
    )
}
