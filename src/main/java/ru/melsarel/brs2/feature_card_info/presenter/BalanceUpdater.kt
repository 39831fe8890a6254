/*
 * Replaces the balances shown in the view model's UI list with the given cached balances in a
 * single UI state update.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel

internal class BalanceUpdater(
    private val viewModel: CardCarouselViewModel,
) {

    suspend operator fun invoke(value: List<BalanceCacheModel>) {
        viewModel.updateUiState {
            copy(uiList = uiList.updateBalanceByBalanceFlow(value))
        }
    }
}
