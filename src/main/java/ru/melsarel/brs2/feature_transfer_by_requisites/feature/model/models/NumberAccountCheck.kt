/*
 * Enumerates account-check outcomes and turns them into dialog data. Only LegalPerson and NeedInn
 * map to a message resource, which getDialogEventDataByType wraps in a dialog with an OK button.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.models

import ru.melsarel.brs2.feature_transfer_by_requisites.R
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class NumberAccountCheck {
    object Success : NumberAccountCheck()
    object Error : NumberAccountCheck()
    object LegalPerson : NumberAccountCheck()
    object NeedInn : NumberAccountCheck()

    private fun getDialogTextDataByType(): TextData.ResourceText? {
        return when (this) {
            LegalPerson -> TextData.set(R.string.need_select_transfer_form_legal)
            NeedInn -> {
                TextData.set(R.string.incorrect_inn)
            }
            else -> null
        }
    }

    /**
     * Success and Error return null, because the text lookup yields null and the let block is
     * skipped.
     */
    fun getDialogEventDataByType(): DialogData? {
        return getDialogTextDataByType()?.let { text ->
            DialogData.getWithButtonOK(text)
        }
    }
}
