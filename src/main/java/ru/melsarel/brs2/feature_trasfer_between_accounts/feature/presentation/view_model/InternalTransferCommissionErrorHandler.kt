/*
 * Reports a failed commission request as a screen-level Error state, unless the failure was caused
 * by cancellation.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import java.util.concurrent.CancellationException

import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.TransferBetweenAccountState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set

internal class InternalTransferCommissionErrorHandler(private val viewModel: TransferBetweenAccountsViewModel) :
    suspend (ApiException) -> Unit {

    /**
     * Coroutine cancellation exceptions extend java.util.concurrent.CancellationException on the
     * JVM, so this check catches them.
     */
    override suspend operator fun invoke(e: ApiException) {
        // Cancelled requests are not shown as errors
        if (e.cause !is CancellationException) {
            // A null errorStr becomes an empty message.
            viewModel._transferBetweenAccountState.set(
                TransferBetweenAccountState.Error(e.errorStr.orEmpty())
            )
        }
    }
}
