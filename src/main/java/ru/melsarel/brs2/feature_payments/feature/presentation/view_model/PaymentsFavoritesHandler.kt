/*
 * Merges each favorites emission into the view model's cached UI list and shows the result. New
 * data is mapped to UI items, inserted into paymentsFavoriteUiList, stored back so the next
 * emission builds on it, and published as Success.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.feature_payments.feature.presentation.model.insertFavorites
import ru.melsarel.brs2.feature_payments.feature.presentation.model.mapToUiList
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritePaymentState
import ru.melsarel.brs2.feature_payments_help.model.payments.CombinedFavorites

internal class PaymentsFavoritesHandler(
    private val viewModel: PaymentsViewModel
) : suspend (CombinedFavorites?) -> Unit {

    override suspend fun invoke(data: CombinedFavorites?) {
        // A null emission is ignored, so neither the cached list nor the favorites state changes.
        data?.let { newList ->
            val finalFavoritesList =
                viewModel.paymentsFavoriteUiList.insertFavorites(newList.mapToUiList())
            viewModel.paymentsFavoriteUiList = finalFavoritesList
            viewModel.updatePaymentsUI {
                copy(favoriteState = FavoritePaymentState.Success(finalFavoritesList))
            }
        }
    }
}
