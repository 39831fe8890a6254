/*
 * A closed set of four events, so a when expression that covers every case needs no else branch.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_credit_card

import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class IssueCreditCardEvents {
    data object Empty : IssueCreditCardEvents()
    /**
     * exitAfterCancel defaults to false when a Dialog is built without it.
     */
    data class Dialog(val dialogData: DialogData, val exitAfterCancel: Boolean = false) :
        IssueCreditCardEvents()
    data class ResultInfo(val resultInfo: ResultInfoLayoutBuilder): IssueCreditCardEvents()
    data class EsiaError(val isVisible: Boolean, val errorText: TextData): IssueCreditCardEvents()
}
