/*
 * Represents loading the issue card form as in progress, a finished IssueCardFormResult, or a
 * failure with a message.
 */
package ru.melsarel.brs2.feature_issue_card.model.state

import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCardFormResult
import ru.melsarel.brs2.utils.help_data.TextData

sealed class IssueCardFormState {
    object Loading : IssueCardFormState()
    data class Success(val result: IssueCardFormResult) : IssueCardFormState()
    /**
     * Unlike the error in CreateIssueCreditCardState, this message is plain TextData with no
     * EventData wrapper.
     */
    data class Error(val message: TextData) : IssueCardFormState()
}
