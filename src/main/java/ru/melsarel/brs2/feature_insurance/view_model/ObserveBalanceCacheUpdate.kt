/*
 * Copies cached balances onto the matching payment sources and the selected source, then stores
 * both in one state update.
 */
package ru.melsarel.brs2.feature_insurance.view_model

import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel

internal fun InsuredSportViewModel.observeBalanceCacheUpdate(balances: List<BalanceCacheModel>) {
    var selected = _viewState.value.selectedSource
    // A source with no matching balance is kept as it is, and a null source list stays null.
    val updated = _viewState.value.sourcesModel.sources?.let { st ->
        st.map { item ->
            val new = balances.firstOrNull { it.productId.equalsId(item.productId) } ?: return@map item
            // The selected source is held apart from the list, so it gets the new balance only
            // when its productId matches this balance's productId.
            if (selected?.productId?.equalsId(new.productId) == true) {
                selected = selected?.copy(productBalance = new.balance)
            }
            item.copy(productBalance = new.balance)
        }
    }

    updateUiState {
        it.copy(
            sourcesModel = it.sourcesModel.copy(sources = updated),
            selectedSource = selected
        )
    }
}
