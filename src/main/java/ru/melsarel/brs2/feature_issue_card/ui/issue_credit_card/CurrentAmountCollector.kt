/*
 * Writes each emitted credit amount into the panel's amount label, converting the Int to Double
 * first because toMoneyStringInt is called on a Double.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.utils.toMoneyStringInt

internal class CurrentAmountCollector(private val fragment: IssueCreditCardFragment) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.creditCardPanel.tvCreditAmount.text = value.toDouble().toMoneyStringInt()
    }
}
