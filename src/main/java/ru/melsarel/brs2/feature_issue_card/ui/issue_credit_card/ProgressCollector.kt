/*
 * Writes each emitted value straight to the limit seek bar's progress; Android clamps values
 * outside the bar's range.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector

internal class ProgressCollector(private val fragment: IssueCreditCardFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.creditCardPanel.seekBarLimit.progress = value
    }
}
