/*
 * Loading the issue card form yields an expired passport, a validation error, or the form itself.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_credit_card

import ru.melsarel.brs2.feature_issue_card.model.IssueCardFormModel
import ru.melsarel.brs2.utils.help_data.EventData

sealed class IssueCardFormResult {
    /**
     * Both error cases wrap a nullable message string in EventData.
     */
    data class ExpiredPassport(val message: EventData<String?>) : IssueCardFormResult()
    data class ValidationError(val message: EventData<String?>) : IssueCardFormResult()
    data class Form(val form: IssueCardFormModel) : IssueCardFormResult()
}
