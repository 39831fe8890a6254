/*
 * Feeds the monthly income flow into a MonthlyIncomeCollector. The call suspends while collection
 * is running.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

class MonthlyIncomeSubscription(
    private val fragment: IssueCreditCardFragment
) {

    suspend fun subscribe() {
        fragment.issueCreditCardViewModel.monthlyIncome.collect(MonthlyIncomeCollector(fragment))
    }
}
