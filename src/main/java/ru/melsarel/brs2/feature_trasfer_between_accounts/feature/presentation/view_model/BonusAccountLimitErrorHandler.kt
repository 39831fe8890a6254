/*
 * Handles a failed bonus-account limit request by switching the view model's whole transfer state
 * to Error.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.state.TransferBetweenAccountState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.set

internal class BonusAccountLimitErrorHandler(private val viewModel: TransferBetweenAccountsViewModel) :
    suspend (ApiException) -> Unit {

    override suspend operator fun invoke(e: ApiException) {
        // A null errorStr becomes an empty string, so Error is still set when there is no message.
        viewModel._transferBetweenAccountState.set(
            TransferBetweenAccountState.Error(e.errorStr.orEmpty())
        )
    }
}
