package ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.utils.isNotNull

/**
 * Актуализировать баланс счета списания и список возможных источников списания.
 *
 * На основании кеша обновляет баланс выбранного счета источника,
 * а также актуализирует список доступных источников списания.
 *
 * @param balances список кешированных значений баланса продуктов.
 */
internal suspend fun TransferByRequisitesViewModel.applyBalanceCache(balances: List<BalanceCacheModel>) {
    // Without a selected source nothing is updated, not even the balances in the source list.
    if (viewState.value.selectedSource.isNotNull()) {
        var currentSelected: ProductModel.Product? = viewState.value.selectedSource
        val newBalancesList =
            viewState.value.sourcesModel.sources?.map {
                // When several cache entries match a product, find takes the first one; products
                // with no entry keep their old balance.
                val model = balances.find { e -> e.productId.equalsId(it.productId) }
                // The selected source is a separate copy, so its balance is patched here as well
                // to stay equal to the list entry.
                model?.let { e ->
                    if (currentSelected?.productId?.equalsId(e.productId) == true)
                        currentSelected = currentSelected?.copy(
                            productBalance = model.balance
                        )

                    it.copy(
                        productBalance = model.balance
                    )
                } ?: it
            }
        // sourcesModel is rebuilt from only the new list, so its other fields, such as loading, go
        // back to their defaults.
        updateUiState {
            it.copy(
                sourcesModel = ProductSourcesModel(newBalancesList),
                selectedSource = currentSelected
            )
        }
    }
}
