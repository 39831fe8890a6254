/*
 * Merges cached balances into the saved source list by product id and refreshes the selected
 * source's balance as well. The result then goes to the UI state, then to the use case, and after
 * that commission loading runs.
 */
package ru.elletix.feature_dynamic_subscription.feature.presenter

import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel

/**
 * Применяет закэшированные балансы к списку источников и выбранному источнику.
 * Передаёт обновлённый список в use case,
 * после чего запрашивает актуальную комиссию.
 */
internal suspend fun PaymentDynamicSubscriptionViewModel.applyBalances(balances: List<BalanceCacheModel>) {
    // Only the first cached entry with a matching id is used, and sources without a match pass
    // through unchanged.
    val next = paymentUtilsDynamicSubscriptionUseCase.saveSourceList.map { product ->
        val match = balances.firstOrNull { it.productId.equalsId(product.productId) }
        if (match != null) {
            // The selected source is refreshed only if its id appears in the saved list; otherwise
            // it keeps its old balance.
            if (selectSourceProduct?.productId?.equalsId(match.productId) == true) {
                selectSourceProduct = selectSourceProduct?.copy(productBalance = match.balance)
            }
            product.copy(productBalance = match.balance)
        } else product
    }
    updateUiState {
        it.copy(
            product = selectSourceProduct,
            sourceProducts = next
        )
    }
    paymentUtilsDynamicSubscriptionUseCase.updateBalances(next)
    loadCommission(false)
}
