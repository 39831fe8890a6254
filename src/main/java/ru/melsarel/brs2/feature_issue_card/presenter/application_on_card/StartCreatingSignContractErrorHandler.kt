/*
 * Handles an ApiException from preparing the contract for signing by clearing only the button's
 * loading flag, not the top-level one, then reporting the error with isExitOnCancelClick off.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.application_on_card

import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

internal class StartCreatingSignContractErrorHandler(
    private val viewModel: ApplicationOnCardChooseServicesViewModel
) {
    suspend operator fun invoke(e:ApiException){
        viewModel.updateViewState { it.copy(buttonState = it.buttonState.copy(isLoading = false)) }
        // A null errorStr falls back to the try-later string resource.
        val data  = e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
        viewModel.sendError(data, isExitOnCancelClick = false)
    }
}
