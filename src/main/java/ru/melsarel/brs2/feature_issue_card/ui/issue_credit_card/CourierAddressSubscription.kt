/*
 * Collects the courier address flow into a CourierAddressCollector. The caller suspends until the
 * collection ends or is cancelled.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

class CourierAddressSubscription(
    private val fragment: IssueCreditCardFragment
) {

    suspend fun subscribe() {
        fragment.issueCreditCardViewModel.courierAddress.collect(
            CourierAddressCollector(fragment)
        )
    }
}
