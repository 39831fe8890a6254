/*
 * Turns a failed load of favorites and accruals into an Error favoriteState on the payments UI
 * model, carrying the throwable's message, which may be null.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritePaymentState
import ru.melsarel.brs2.utils.toTextDataFromNull

/**
 * Обработка ошибки загрузки избранного и начислений.
 */
internal class FavoritesAndAccrualsErrorCallback(
    private val viewModel: PaymentsListViewModel
) {
    suspend fun invoke(e: Throwable) {
        // Only favoriteState is replaced; copy keeps every other field of the payments model as it
        // was.
        viewModel.updatePaymentsUI { model ->
            model.copy(
                favoriteState = FavoritePaymentState.Error(
                    msg = e.message.toTextDataFromNull()
                )
            )
        }
    }
}
