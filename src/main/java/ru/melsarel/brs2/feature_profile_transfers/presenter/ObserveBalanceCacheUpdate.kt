/*
 * Merges cached balances into the fast-payment model held in _sbpState. Available cards and
 * products for the favorite card each take the balance whose productId matches by equalsId. The
 * selected card and favorite card are refreshed during those same passes. The rebuilt model is
 * written back as a new Success.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.balance_cache.BalanceCacheModel
import ru.melsarel.brs2.feature_profile_transfers.model.FastPaymentUiModel
import ru.melsarel.brs2.utils.general_models.models.CardSbpModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

/**
 * Балансы из кэша: обновляем балансы доступных карт, выбранной карты и продуктов избранной карты в текущем состоянии СБП.
 */
internal suspend fun TransfersViewModel.observeBalanceCacheUpdate(balances: List<BalanceCacheModel>) {
    val currentState = _sbpState.value as? ScreenState.Success<FastPaymentUiModel>
    // Nothing changes unless the state is Success with a non-null sbp part.
    val fp = currentState?.value ?: return
    val data = fp.sbp ?: return

    // A selected card absent from availableCards keeps its old balance, because it is only updated
    // inside that pass.
    var newSelectedCard = data.selectedCard
    var newFavoriteCardProduct = fp.favoriteCard

    val newAvailableCards =
        data.availableCards.map { card ->
            val balance = balances.firstOrNull { it.productId.equalsId(card.productId) } ?: return@map card
            if (newSelectedCard?.productId?.equalsId(balance.productId) == true) {
                newSelectedCard = newSelectedCard?.copy(productBalance = balance.balance)
            }
            card.copy(productBalance = balance.balance)
        }

    val newProductsForFavoriteCard =
        fp.productsForFavoriteCard.map { product ->
            val balance = balances.firstOrNull { it.productId.equalsId(product.productId) } ?: return@map product
            if (newFavoriteCardProduct?.productId?.equalsId(balance.productId) == true) {
                newFavoriteCardProduct = newFavoriteCardProduct?.copy(productBalance = balance.balance)
            }
            product.copy(productBalance = balance.balance)
        }

    // Reads the state again; the write is skipped if it is Loading at this point.
    val isLoading = _sbpState.value == ScreenState.Loading
    if (!isLoading) {
        _sbpState.value =
            ScreenState.Success(
                value =
                    fp.copy(
                        sbp =
                            data.copy(
                                availableCards = newAvailableCards,
                                selectedCard = newSelectedCard,
                            ),
                        favoriteCard = newFavoriteCardProduct,
                        productsForFavoriteCard = newProductsForFavoriteCard,
                    ),
            )
    }
}
