/*
 * Matches every source account to the first cached balance with an equal product id and keeps
 * accounts without a match unchanged; the new list and the selected source are then written to the
 * view state together.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel

// Applies cached balances to the source list and to the selected source.
internal fun DepositOfferDetailViewModel.mergeBalanceCache(balances: List<BalanceCacheModel>) {
    var updatedSelectedSource = _viewState.value.selectedSource
    // A null source list stays null, so no accounts are changed.
    val updatedSources = _viewState.value.sourcesModel.sources?.map { account ->
        balances.find { balance ->
            balance.productId.equalsId(account.productId)
        }?.let { balance ->
            if (updatedSelectedSource?.productId?.equalsId(balance.productId) == true) {
                updatedSelectedSource = updatedSelectedSource?.copy(productBalance = balance.balance) ?: updatedSelectedSource
            }
            account.copy(productBalance = balance.balance)
        } ?: account
    }

    // One update writes the list and the selection together, so they never differ in the stored
    // state.
    updateUiState {
        it.copy(
            sourcesModel = it.sourcesModel.copy(sources = updatedSources),
            selectedSource = updatedSelectedSource
        )
    }
}
