/*
 * Reacts to a failed start request by clearing the info state and showing an error dialog whose
 * negative button navigates back.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import ru.melsarel.brs2.feature_dynamic_payments.R
import ru.melsarel.brs2.feature_dynamic_payments.model.state.Events
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

class StartRequestFailureHandler(private val viewModel: DynamicPaymentsViewModel) {
    suspend operator fun invoke(apiException: ApiException) {
        viewModel._infoState.value = ScreenState.Empty
        // Uses the server's error text when present, otherwise a generic try-later message.
        var data = DialogData.get(
            apiException.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
        )
        // The negative button action is replaced with back navigation.
        data = data.copy(negativeButtonAction = {
            viewModel.navigateToBack()
        })
        viewModel.sendEvent(Events.Dialog(data, exitAfterCancel = true))
    }
}
