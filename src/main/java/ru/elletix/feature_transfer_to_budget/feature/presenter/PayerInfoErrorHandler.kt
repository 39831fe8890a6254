package ru.elletix.feature_transfer_to_budget.feature.presenter

import kotlinx.coroutines.flow.FlowCollector
import ru.elletix.feature_transfer_to_budget.feature.domain.GetPayerInfoAndSubscriptionsReferencesUseCase
import ru.elletix.feature_transfer_to_budget.feature.model.state.TransferToBudgetState

internal class PayerInfoErrorHandler(
    private val viewModel: TransferToBudgetViewModel,
) {
    /**
     * #### Обработка ошибки получения информации о плательщике
     *
     * Снимает признак загрузки в [TransferToBudgetState], показывает ошибку и закрывает экран.
     */
    suspend operator fun invoke(
        collector: FlowCollector<GetPayerInfoAndSubscriptionsReferencesUseCase.CompositePayerInfo>,
        e: Throwable
    ) {
        // The loading flag is cleared before the error is shown, so the progress indicator does
        // not stay under the error.
        viewModel.updateViewState {
            clearedState(it)
        }
        // The collector and the exception are not used. Any failure leads to the same default
        // error and exit.
        viewModel.showDefaultOperationErrorAndExit()
    }

    /**
     * Возвращает [state] со снятым признаком загрузки
     */
    private fun clearedState(state: TransferToBudgetState): TransferToBudgetState {
        return state.copy(
            isLoading = false,
        )
    }
}
