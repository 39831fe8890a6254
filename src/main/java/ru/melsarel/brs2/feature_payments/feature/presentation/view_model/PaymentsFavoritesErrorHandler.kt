/*
 * Catch handler for the combined favorites flow. On any throwable it sets the favorites section to
 * an Error state with the exception message.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritePaymentState
import ru.melsarel.brs2.feature_payments_help.model.payments.CombinedFavorites
import ru.melsarel.brs2.utils.toTextDataFromNull

internal class PaymentsFavoritesErrorHandler(
    private val viewModel: PaymentsViewModel
) : suspend (FlowCollector<CombinedFavorites>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<CombinedFavorites>,
        e: Throwable
    ) {
        // Only favoriteState changes in the copy. paymentsFavoriteUiList is kept, so a later
        // PaymentsFavoritesHandler call still merges into the last good list.
        viewModel.updatePaymentsUI {
            copy(
                favoriteState = FavoritePaymentState.Error(
                    msg = e.message.toTextDataFromNull()
                )
            )
        }
    }
}
