/*
 * Merges cached balances into productListForPayment by product id, carries the matching balance
 * onto the selected card, publishes both in one UI state update, then calls checkCardBalance.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel

/**
 * Слив списка [BalanceCacheModel] в `productListForPayment` и UI-модель, затем проверка
 * баланса карты через [checkCardBalance].
 */
internal suspend fun QrPaymentsViewModel.applyBalanceCache(balances: List<BalanceCacheModel>) {
    var cardProduct: ProductModel.Product? = uiModel.card
    productListForPayment = productListForPayment.map { product ->
        val balance = balances.firstOrNull { it.productId.equalsId(product.productId) }
        if (balance != null) {
            // The card gets the same balance, so the card and the sources list agree.
            if (cardProduct?.productId?.equalsId(balance.productId) == true) {
                cardProduct = cardProduct?.copy(productBalance = balance.balance) ?: cardProduct
            }
            product.copy(productBalance = balance.balance)
        } else {
            product
        }
    }

    _uiDataState.value = uiModel.copy(
        card = cardProduct ?: uiModel.card,
        sourcesModel = uiModel.sourcesModel.copy(sources = productListForPayment)
    )
    checkCardBalance()
}
