/*
 * Routes currentAmount from the view model into a CurrentAmountCollector; subscribe suspends until
 * collection ends or is cancelled.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

internal class CurrentAmountSubscription(private val fragment: IssueCreditCardFragment) {
    suspend fun subscribe() {
        fragment.issueCreditCardViewModel.currentAmount
            .collect(
                CurrentAmountCollector(fragment)
            )
    }
}
