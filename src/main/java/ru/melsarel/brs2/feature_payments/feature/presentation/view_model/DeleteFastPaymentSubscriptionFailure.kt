/*
 * Suspend failure callback for deleting a fast payment subscription; it passes the ApiException to
 * the view model's default failure toast.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.rest_api.utils.ApiException

class DeleteFastPaymentSubscriptionFailure(
    private val viewModel: FavoritesViewModel,
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        viewModel.showDefaultFailureToast(e)
    }
}
