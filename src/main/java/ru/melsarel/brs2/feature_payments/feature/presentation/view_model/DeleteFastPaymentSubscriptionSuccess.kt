/*
 * Suspend success callback for deleting a fast payment subscription. It first calls the view
 * model's payments cache for fast payment subscriptions, then sends a Toast event with the
 * subscription-deleted string.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.FavoritesEvents
import ru.melsarel.brs2.feature_subscriptions.feature.model.FastPaymentSubscriptionDelete
import ru.melsarel.brs2.utils.toTextData

class DeleteFastPaymentSubscriptionSuccess(
    private val viewModel: FavoritesViewModel,
) : suspend (FastPaymentSubscriptionDelete) -> Unit {
    override suspend fun invoke(delete: FastPaymentSubscriptionDelete) {
        // The cache call finishes before the toast is sent, because invoke runs these two
        // statements in sequence.
        viewModel.paymentsCache.getfastPaymentSubscriptions()
        viewModel.sendEvent(
            FavoritesEvents.Toast(
                R.string.you_subscription_is_delete.toTextData(),
            ),
        )
    }
}
