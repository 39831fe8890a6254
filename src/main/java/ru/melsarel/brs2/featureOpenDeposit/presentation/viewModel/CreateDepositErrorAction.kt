/*
 * Handles a failed deposit-creation request. It takes the open button out of its loading state and
 * enables it again, then sends a dialog event with the server's error text, or the default
 * loading-error string when the exception carries none.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel

import ru.melsarel.brs2.featureOpenDeposit.R
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositSelectionEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

class CreateDepositErrorAction(private val viewModel: DepositSelectionViewModel) {
    suspend operator fun invoke(e: ApiException) {
        // The button state is reset before the dialog event is sent, so the button is usable again
        // whatever happens to the dialog.
        viewModel.updateViewState { it.copy(buttonState = it.buttonState.copy(isEnabled = true, isLoading = false)) }
        viewModel.sendEvent(
            DepositSelectionEvents.Dialog(
                dialog = DialogData.getErrorDialog(
                    message = e.errorStr?.toTextData() ?: TextData.set(R.string.loading_error_default),
                    false
                )
            )
        )
    }
}
