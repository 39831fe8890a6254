/*
 * Merges a freshly loaded list of pre-filled transfer amounts into the view model's UI state,
 * keeping the amounts already shown.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import ru.melsarel.brs2.feature_payments_help.model.TransferPreFilledAmountModel
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.model.toUiModel

/**
 * Обрабатывает результат загрузки списка предзаданных сумм.
 *
 * @property viewModel Экземпляр [TransferBetweenAccountsViewModel], используемый для обновления состояния UI.
 */
internal class PreFilledAmountCollector(
    private val viewModel: TransferBetweenAccountsViewModel,
) {
    suspend operator fun invoke(list: List<TransferPreFilledAmountModel>) {
        // An empty list leaves the state untouched, so amounts already shown stay as they are.
        if (list.isNotEmpty()) {
            val data = list.map { it.toUiModel() }
            viewModel.updateUiState {
                copy(
                    preFilledAmountsList = preFilledAmountsList
                        .toMutableList()
                        .apply {
                            // New items are appended to the current list, then sorted by amount,
                            // and equal items are dropped. For example, [100, 500] plus [500, 200]
                            // yields [100, 200, 500].
                            addAll(data)
                        }
                        .sortedBy { it.amount }
                        .distinct(),
                )
            }
        }
    }
}
