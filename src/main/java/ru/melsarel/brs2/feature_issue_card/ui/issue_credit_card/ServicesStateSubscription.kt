/*
 * Collects servicesState from the view model into a ServicesStateCollector; subscribe suspends
 * until the flow ends or is cancelled.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

internal class ServicesStateSubscription(private val fragment: IssueCreditCardFragment) {
    suspend fun subscribe() {
        fragment.issueCreditCardViewModel.servicesState
            .collect(
                ServicesStateCollector(fragment)
            )
    }
}
