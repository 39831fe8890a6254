/*
 * Handles a failed document request by putting the screen back into its success state and showing
 * an error-titled dialog with the exception's error text.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter

import ru.melsarel.brs2.feature_dynamic_payments.R
import ru.melsarel.brs2.feature_dynamic_payments.model.state.Events
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState
import ru.melsarel.brs2.utils.toTextData

internal suspend fun DynamicPaymentsViewModel.handleOperationDocumentError(e: ApiException) {
    _infoState.value = ScreenState.Success(uiModel)
    // When the exception has no error text, the dialog uses the failure_try_action_later string
    // instead.
    sendEvent(
        Events.Dialog(
            DialogData.get(
                e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
            ).setErrorTitle()
        )
    )
}
