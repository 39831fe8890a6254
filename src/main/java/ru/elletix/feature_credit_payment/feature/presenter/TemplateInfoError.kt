/*
 * Handles a failed template info request: loading still starts with every argument null, and then
 * an error dialog is sent as a UI event.
 */
package ru.elletix.feature_credit_payment.feature.presenter

import ru.elletix.feature_credit_payment.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.elletix.feature_credit_payment.feature.model.ui.UiEvents

internal fun CreditPaymentViewModel.handleTemplateInfoError(e: ApiException, templateId: Int) {
    startLoadingData(null, null, null, null, null)
    // Only RequestError marks the template for deletion, and the button then reads OK; every other
    // code type labels it Cancel and exits.
    val isDeleteTemplate = e.codeType == ApiException.CodeType.RequestError
    val dialogData = e.errorStr?.toTextData() ?: R.string.failure_try_action_later
        .toTextData()
    // On a request error confirming deletes the template, otherwise the screen is closed
    DialogData.get(dialogData)
        .setErrorTitle()
        .copy(
            negativeButton = (if (isDeleteTemplate) R.string.action_ok else R.string.cancel).toTextData(),
            negativeButtonAction = {
                if (isDeleteTemplate) {
                    deleteTemplate(templateId)
                } else {
                    exit()
                }
            }
        ).let {
            UiEvents.Dialog(it)
        }.also {
            sendEvent(it)
        }
}
