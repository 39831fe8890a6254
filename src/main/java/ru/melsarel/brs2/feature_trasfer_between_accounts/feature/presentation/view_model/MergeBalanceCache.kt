/*
 * Refreshes product balances from a balance cache, matched by product id, in both the source and
 * target lists and in the product currently selected on each side. The source and target passes
 * work the same way. The UI state is then written once, and only when both lists are non-empty and
 * both sides still have a selected product.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel

/**
 * Подставляет актуальные балансы из кэша в списки доступных счетов-источника и счетов-получателя,
 * а также в уже выбранные продукты.
 */
internal fun TransferBetweenAccountsViewModel.mergeBalanceCache(
    balanceCache: List<BalanceCacheModel>,
) {
    var newSourceProduct = uiModel.source.product
    // An entry is left unchanged unless the cache has an entry with a matching id; if the cache
    // holds duplicates, the first match wins.
    val newSourceList = uiModel.source.list.map { product ->
        val cacheProduct = balanceCache.firstOrNull {
            it.productId.equalsId(product.productId)
        }
        if (cacheProduct == null) {
            product
        } else {
            // The selected product gets the cached balance only when it also matches a list entry,
            // so a selection absent from the list keeps its old balance.
            if (
                newSourceProduct?.productId?.equalsId(cacheProduct.productId) == true
            ) {
                newSourceProduct = newSourceProduct?.copy(productBalance = cacheProduct.balance)
            }
            product.copy(productBalance = cacheProduct.balance)
        }
    }
    var newTargetProduct = uiModel.target.product
    val newTargetList = uiModel.target.list.map { product ->
        val cacheProduct = balanceCache.firstOrNull {
            it.productId.equalsId(product.productId)
        }
        if (cacheProduct == null) {
            product
        } else {
            if (
                newTargetProduct?.productId?.equalsId(cacheProduct.productId) == true
            ) {
                newTargetProduct = newTargetProduct?.copy(productBalance = cacheProduct.balance)
            }
            product.copy(productBalance = cacheProduct.balance)
        }
    }
    // An empty list or a missing selection on either side drops the whole update, including the
    // other side's refreshed balances.
    if (newSourceList.isEmpty() || newTargetList.isEmpty()) {
        return
    }
    if (newSourceProduct == null || newTargetProduct == null) {
        return
    }
    updateUiState {
        val currentState = this
        // The refreshed selection replaces the current one only while their contractId values are
        // equal; otherwise the product already in uiModel is kept.
        currentState.copy(
            source = currentState.source
                .copy(
                    product = if (
                        newSourceProduct?.productId?.contractId ==
                        uiModel.source.product?.productId?.contractId
                    ) {
                        newSourceProduct
                    } else {
                        uiModel.source.product
                    }
                ).copy(
                    list = newSourceList
                ),
            target = currentState.target
                .copy(
                    product = if (
                        newTargetProduct?.productId?.contractId ==
                        uiModel.target.product?.productId?.contractId
                    ) {
                        newTargetProduct
                    } else {
                        uiModel.target.product
                    }
                )
                .copy(
                    list = newTargetList
                )
        )
    }
}
