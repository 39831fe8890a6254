/*
 * Collects the view model's additional phone flow with an AdditionalPhoneCollector. The call
 * suspends for as long as the collection runs.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

class AdditionalPhoneSubscription(
    private val fragment: IssueCreditCardFragment
) {

    suspend fun subscribe() {
        fragment.issueCreditCardViewModel
            .additionalPhoneNumber
            .collect(AdditionalPhoneCollector(fragment))
    }
}
