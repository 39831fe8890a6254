/*
 * Reports a request failure to the caller, then clears the loading state.
 */
package ru.elletix.feature_refinance.feature.presenter.create_reference

import ru.melsarel.brs2.rest_api.utils.ApiException

internal suspend fun CreateRefinanceInfoSecondViewModel.handleFailure(
    e: ApiException,
    onFailure: (ApiException) -> Unit,
) {
    onFailure(e)
    updateUiState {
        it.stopLoading()
    }
}
