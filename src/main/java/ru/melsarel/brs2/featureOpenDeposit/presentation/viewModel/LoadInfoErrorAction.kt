/*
 * Handles a failed deposit-info request. It clears the info loading flag and shows an error dialog
 * with the server's text, with no default fallback, which creation errors have. It then rechecks
 * whether the open button may be enabled.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositSelectionEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData

class LoadInfoErrorAction(private val viewModel: DepositSelectionViewModel) {
    suspend operator fun invoke(e: ApiException) {
        viewModel.updateViewState { it.copy(isLoadingDepositInfo = false) }
        viewModel.sendEvent(
            DepositSelectionEvents.Dialog(
                dialog = DialogData.getErrorDialog(
                    message = e.errorStr?.toTextData(),
                    false
                )
            )
        )
        // Runs after isLoadingDepositInfo has been set to false.
        viewModel.checkOpenDepositButtonIsEnable()
    }
}
