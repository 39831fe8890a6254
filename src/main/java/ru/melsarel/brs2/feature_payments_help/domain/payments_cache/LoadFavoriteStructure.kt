/*
 * Fetches the favorite structure from the repository and, inside the isSuccess block, stores it in
 * state, then requests favorites with it.
 */
package ru.melsarel.brs2.feature_payments_help.domain.payments_cache

import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentTransfer
import ru.melsarel.brs2.rest_api.isSuccess

internal suspend fun PaymentsCacheWithStructureImpl.loadFavoriteStructure(
    paymentTransfer: PaymentTransfer
) {
    val res = repository.getFavoriteStructure()
    res.isSuccess { favoriteStructure ->
        updateState {
            it.copy(
                favoriteStructure = favoriteStructure
            )
        }
        // Runs after the state update, so the stored structure matches the one passed here.
        getFavorites(paymentTransfer, favoriteStructure)
    }
}
