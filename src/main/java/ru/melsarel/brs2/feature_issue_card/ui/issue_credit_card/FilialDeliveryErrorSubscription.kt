/*
 * Routes filialDeliveryError from the view model into a FilialDeliveryErrorCollector for this
 * fragment; subscribe suspends while the flow is collected.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

internal class FilialDeliveryErrorSubscription(private val fragment: IssueCreditCardFragment) {
    suspend fun subscribe() {
        fragment.issueCreditCardViewModel.filialDeliveryError
            .collect(
                FilialDeliveryErrorCollector(fragment)
            )
    }
}
