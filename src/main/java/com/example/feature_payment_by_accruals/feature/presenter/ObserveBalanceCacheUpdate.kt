/*
 * Merges cached balances into the listed source products within one view-state update and keeps
 * the selected source in step. Each product takes the balance of the first cache entry whose id
 * matches by equalsId, and products with no match stay unchanged.
 */
package com.example.feature_payment_by_accruals.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel

internal class ObserveBalanceCacheUpdate(
    private val viewModel: C2GViewModel,
    private val balances: List<BalanceCacheModel>
) {
    suspend operator fun invoke() {
        // This is read before the update and rewritten inside the map, so the selected source can
        // get its new balance in the same state copy.
        var selectedSource: ProductModel.Product? = viewModel.viewState.value.selectedSource
        viewModel.updateViewState {
            it.copy(
                sourcesModel = it.sourcesModel.copy(
                    sources = it.sourcesModel.sources?.map { item ->
                        val balance = balances.firstOrNull { bItem ->
                            bItem.productId.equalsId(item.productId)
                        }
                        // The selected source is copied only when its id matches this cache entry;
                        // if sources is null, the map is skipped and the selection stays as read.
                        balance?.let { b ->
                            if (selectedSource?.productId?.equalsId(balance.productId) == true) {
                                selectedSource =
                                    selectedSource?.copy(
                                        productBalance = b.balance
                                    )
                            }
                        }
                        balance?.let { i ->
                            item.copy(
                                productBalance = i.balance
                            )
                        } ?: item
                    }
                ),
                selectedSource = selectedSource
            )
        }
    }
}
