/*
 * Builds the dialog shown when a template request fails. It picks the message, title, button text
 * and button action from whether the error counts as a deprecated template.
 */
package ru.melsarel.brs2.feature_template.utils

import ru.melsarel.brs2.feature_template.R
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.toTextData

internal fun getTemplateErrorDialog(
    templateId: Int,
    error: ApiException,
    negativeButtonActionWithDeprecated: (templateId: Int) -> Unit,
    negativeButtonActionDefault: () -> Unit,
): DialogData {
    // Only RequestError counts as deprecated. For example, a RequestError gives the "create new"
    // message, no error title and an OK button that calls
    // negativeButtonActionWithDeprecated(templateId).
    val isDeprecatedTemplate = error.codeType == ApiException.CodeType.RequestError
    return DialogData.get(
        if (isDeprecatedTemplate)
            R.string.template_is_deprecated_create_new.toTextData()
        else
            error.errorStr?.toTextData() ?: R.string.failure_try_action_later.toTextData()
    ).let {
        // Any other error keeps its own text, or the generic "try later" text when errorStr is
        // null, and gets the error title and a Cancel button.
        if (!isDeprecatedTemplate)
            it.setErrorTitle()
        else
            it
    }.copy(
        negativeButton = (if (isDeprecatedTemplate) R.string.action_ok else R.string.cancel).toTextData(),
        negativeButtonAction = {
            if (isDeprecatedTemplate)
                negativeButtonActionWithDeprecated(templateId)
            else
                negativeButtonActionDefault()
        }
    )
}
