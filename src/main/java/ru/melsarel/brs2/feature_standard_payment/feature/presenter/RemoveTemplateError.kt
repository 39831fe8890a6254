/*
 * Handles a failed template deletion by clearing the deleting flag and then showing an error
 * dialog built from the exception.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import ru.melsarel.brs2.feature_standard_payment.R
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.EventState
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.TextData

/*
    Метод для обработки события ошибки удаления шаблона.
 */
internal fun StandardPaymentViewModel.showTemplateRemovalError(e: ApiException) {
    updateUI { copy(isDeletingTemplate = false) }
    // The message uses the exception's error text when there is one; otherwise it falls back to a
    // generic "try later" string.
    sendEvent(
        EventState.Dialog(
            title = TextData.set(R.string.error),
            message = e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData(),
        )
    )
}
