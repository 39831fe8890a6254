/*
 * Merges cached balances into the payment product list and the selected card, then pushes both
 * into view state and rechecks the card balance without showing loading.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel

internal fun ForeignFastPaymentPurchaseViewModel.applyBalanceCache(
    balances: List<BalanceCacheModel>,
) {
    var updatedCard: ProductModel.Product? = viewStateValue.card
    productListForPayment = productListForPayment.map { product ->
        val balance = balances.firstOrNull { it.productId.equalsId(product.productId) }
        if (balance != null) {
            // The selected card is refreshed only when its id matches a cached balance, and
            // products with no cached entry keep their old balance.
            if (updatedCard?.productId?.equalsId(balance.productId) == true) {
                updatedCard = updatedCard?.copy(productBalance = balance.balance) ?: updatedCard
            }
            product.copy(productBalance = balance.balance)
        } else product
    }
    updateViewState {
        it.copy(
            card = updatedCard ?: viewStateValue.card,
            sourcesModel = viewStateValue.sourcesModel.copy(sources = productListForPayment),
        )
    }
    checkCardBalance(false)
}
