/*
 * Feeds createIssueCreditCard into a new CreateCardStateCollector; subscribe suspends until the
 * flow completes or its coroutine is cancelled.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

internal class CreateCardStateSubscription(private val fragment: IssueCreditCardFragment) {
    suspend fun subscribe() {
        fragment.issueCreditCardViewModel.createIssueCreditCard
            .collect(
                CreateCardStateCollector(fragment)
            )
    }
}
