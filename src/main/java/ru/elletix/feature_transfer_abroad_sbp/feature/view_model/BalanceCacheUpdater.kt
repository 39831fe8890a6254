/*
 * Copies balances from cached entries onto the matching sources in the view state, matching
 * product ids with equalsId, and keeps the selected source in step.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.view_model

import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel

/**
 * Обновление балансов источников и выбранного источника из кэша балансов в observeBalanceCache.
 */
internal fun TransferAbroadSbpViewModel.updateBalances(balances: List<BalanceCacheModel>) {
    // Read before updateViewState and reassigned inside the map, so the selected source written
    // back carries the cached balance. If sources is null, it is written back unchanged.
    var selectedSource = viewState.value.selectedSource
    updateViewState {
        it.copy(
            sourcesModel = it.sourcesModel.copy(
                sources = it.sourcesModel.sources?.map { source ->
                    val balanceCacheModel =
                        balances.firstOrNull { item -> item.productId.equalsId(source.productId) }
                    // Sources without a cache entry stay as they are, and with duplicate entries
                    // the first one wins.
                    if (balanceCacheModel != null) {
                        if (selectedSource?.productId?.equalsId(balanceCacheModel.productId) == true) {
                            selectedSource = selectedSource?.copy(
                                productBalance = balanceCacheModel.balance
                            )
                        }
                        source.copy(
                            productBalance = balanceCacheModel.balance
                        )
                    } else source
                }
            ),
            selectedSource = selectedSource
        )
    }
}
