/*
 * Tracks a credit card issue request through empty, loading, success and error, where only the
 * error carries data.
 */
package ru.melsarel.brs2.feature_issue_card.model.state

import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class CreateIssueCreditCardState {
    object Empty : CreateIssueCreditCardState()
    object Loading : CreateIssueCreditCardState()
    object Success : CreateIssueCreditCardState()
    /**
     * The error text is wrapped in EventData instead of being held as plain TextData.
     */
    data class Error(val error: EventData<TextData>) : CreateIssueCreditCardState()
}
