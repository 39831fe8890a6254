/*
 * Collects formState from the view model into a FormStateCollector; subscribe suspends until the
 * flow finishes or the coroutine is cancelled.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

internal class FormStateSubscription(private val fragment: IssueCreditCardFragment) {
    suspend fun subscribe() {
        fragment.issueCreditCardViewModel.formState
            .collect(
                FormStateCollector(fragment)
            )
    }
}
