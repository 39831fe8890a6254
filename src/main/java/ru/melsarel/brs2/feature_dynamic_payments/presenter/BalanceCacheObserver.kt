/*
 * Applies freshly cached balances to the screen model while it shows content. Each product in the
 * cards list takes the balance of its matching entry, and the selected card is updated alongside.
 * The rebuilt model is then republished as Success.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal fun DynamicPaymentsViewModel.observeBalanceCache(balances: List<BalanceCacheModel>) {
    // Balances that arrive in any other state are dropped, not kept for later.
    if (_infoState.value is ScreenState.Success) {
        var card = uiModel.card
        // The selected card is refreshed only through a matching entry of the cards list
        val cardsList = uiModel.cardsList.map { product ->
            val equalBalance = balances.find {
                it.productId.equalsId(product.productId)
            }
            if (equalBalance != null) {
                if (card?.productId?.equalsId(equalBalance.productId) == true) {
                    card = card?.copy(
                        productBalance = equalBalance.balance,
                    )
                }
                product.copy(productBalance = equalBalance.balance)
            } else {
                product
            }
        }
        uiModel = uiModel.copy(
            card = card,
            cardsList = cardsList,
        )
        _infoState.value = ScreenState.Success(uiModel)
    }
}
