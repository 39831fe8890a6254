/*
 * Reports a failed initial data load as a global error, passing the server's error text, or null
 * when there is none.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData

class LoadDataErrorAction(private val viewModel: DepositSelectionViewModel) {
    suspend operator fun invoke(e: ApiException) {
        viewModel.showGlobalError(
            error = e.errorStr?.toTextData()
        )
    }
}
