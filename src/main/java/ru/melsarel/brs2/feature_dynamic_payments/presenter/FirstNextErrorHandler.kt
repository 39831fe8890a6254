/*
 * Handles an API failure by clearing the screen and sending a dialog event. The dialog shows the
 * server message, or a generic try-later string when there is none.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import ru.melsarel.brs2.feature_dynamic_payments.R
import ru.melsarel.brs2.feature_dynamic_payments.model.state.Events
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

internal fun DynamicPaymentsViewModel.handleFirstNextError(e: ApiException) {
    // Uses Empty rather than Error because the failure is reported only through the dialog below.
    // That dialog's negative button calls navigateToBack, and its event is flagged to exit after
    // cancel.
    _infoState.value = ScreenState.Empty
    sendEvent(
        Events.Dialog(
            dialog = DialogData.get(
                message = e.errorStr?.toTextData()
                    ?: R.string.failure_try_action_later.toTextData(),
            ).copy(
                negativeButtonAction = {
                    navigateToBack()
                },
            ),
            exitAfterCancel = true,
        ),
    )
}
