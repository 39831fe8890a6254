/*
 * Toggles the monthly income error text in the credit card panel of the fragment's binding,
 * showing it on each true emission and hiding it on each false one, so the view follows the latest
 * value.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.utils.hide
import ru.melsarel.brs2.utils.show

/**
 * Класс, управляющий отображением и скрытием ошибки, связанной
 * с месячным доходом
 */
internal class MonthlyIncomeErrorCollector(
    private val owner: IssueCreditCardFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            owner.binding.creditCardPanel.apply {
                tvMonthlyIncomeError.show()
            }
        } else {
            owner.binding.creditCardPanel.apply {
                tvMonthlyIncomeError.hide()
            }
        }
    }
}
