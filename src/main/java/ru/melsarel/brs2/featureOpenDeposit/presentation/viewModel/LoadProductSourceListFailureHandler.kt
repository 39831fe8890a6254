/*
 * Shows a failed source-list load as a global error, passing the exception's error text, which may
 * be null, to the view model.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

internal class LoadProductSourceListFailureHandler(
    private val viewModel: DepositSelectionViewModel
) {
    suspend operator fun invoke(e: ApiException) {
        viewModel.showGlobalError(e.errorStr?.toTextData())
    }
}
