/*
 * Displays each emitted monthly income in the credit card panel as a money string.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector

import ru.melsarel.brs2.utils.toMoneyStringInt

class MonthlyIncomeCollector(
    private val fragment: IssueCreditCardFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // The Int is widened to Double before toMoneyStringInt formats it. Every Int converts to
        // Double exactly.
        fragment.binding.creditCardPanel.tvMonthlyIncome.text = value.toDouble().toMoneyStringInt()
    }
}
