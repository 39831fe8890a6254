/*
 * Pipes currentProgress from the view model into a ProgressCollector; subscribe suspends until the
 * flow completes or is cancelled.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

internal class ProgressSubscription(private val fragment: IssueCreditCardFragment) {
    suspend fun subscribe() {
        fragment.issueCreditCardViewModel.currentProgress
            .collect(
                ProgressCollector(fragment)
            )
    }
}
