/*
 * Puts the screen back into its success state after a document request, then opens the returned
 * file or shows an error-titled dialog.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import java.io.File

import ru.melsarel.brs2.feature_dynamic_payments.R
import ru.melsarel.brs2.feature_dynamic_payments.model.state.Events
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState
import ru.melsarel.brs2.utils.toTextData

internal suspend fun DynamicPaymentsViewModel.handleOperationDocument(file: File?) {
    _infoState.value = ScreenState.Success(uiModel)
    // A null file leaves nothing to open, so the user sees a dialog built from
    // failure_try_action_later instead.
    if (file != null) openDocument(file)
    else sendEvent(
        Events.Dialog(
            DialogData.get(R.string.failure_try_action_later.toTextData()).setErrorTitle()
        )
    )
}
