/*
 * Forwards every UI state from the collected flow straight to the fragment's updateUi, so all
 * rendering stays in the fragment and this collector holds no state of its own.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCreditCardUiState

/**
 * StateCollector for IssueCreditCardFrontFragment which collects UIState and calls method updateUi
 */
internal class IssueCreditCardStateCollector(
    private val fragment: IssueCreditCardFrontFragment
) : FlowCollector<IssueCreditCardUiState> {
    override suspend fun emit(value: IssueCreditCardUiState) {
        fragment.updateUi(value)
    }
}
