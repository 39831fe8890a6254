/*
 * Turns a failed template-details request into an error dialog event. A RequestError code counts
 * as an outdated template: the dialog explains this and offers an OK button. Any other error shows
 * a dialog with an error title and a Cancel button.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

import ru.elletix.mobbank.feature_transfer_to_juridical_person.R
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.model.states.TjpEvents
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.toTextData

internal fun TransferToJuridicalPersonViewModel.onTemplateInfoFailed(e: ApiException, templateId: Int) {
    // Only RequestError counts as outdated. For example, any other code with a null errorStr falls
    // back to the failure_try_action_later text.
    val isDeprecated = e.codeType == ApiException.CodeType.RequestError
    val dialogData = (
        if (isDeprecated)
            R.string.template_is_deprecated_create_new.toTextData()
        else
            e.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
    )
        .let { DialogData.get(it) }
        .let { if (!isDeprecated) it.setErrorTitle() else it }
        .copy(
            negativeButton = (if (isDeprecated) R.string.action_ok else R.string.cancel).toTextData(),
            // An outdated template is deleted; any other error closes the screen
            negativeButtonAction = {
                if (isDeprecated) {
                    deleteTemplate(templateId)
                } else {
                    exit()
                }
            }
        ).let { EventData(it) }

    // The dialog reaches the screen through _tjpState, in the same way as the other TjpEvents.
    _tjpState.value = TjpEvents.Error(dialogData)
}
