/*
 * Turns an ApiException into the view model's error state, except when the exception was caused by
 * cancellation.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import java.util.concurrent.CancellationException

import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.TransferBetweenAccountState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set

internal class ProductTargetSelectedErrorHandler(private val viewModel: TransferBetweenAccountsViewModel) {

    operator fun invoke(e: ApiException) {
        // A cancelled request is not a user-facing failure, so the current state is left
        // unchanged.
        if(e.cause is CancellationException) return
        // A missing error string still sets an error state, with an empty message.
        viewModel._transferBetweenAccountState.set(
            TransferBetweenAccountState.Error(
                e.errorStr ?: ""
            )
        )
    }

}
