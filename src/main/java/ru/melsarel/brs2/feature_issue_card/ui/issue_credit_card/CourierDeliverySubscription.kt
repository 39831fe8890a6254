/*
 * Pipes the courier delivery flag flow into a CourierDeliveryCollector. The call suspends during
 * collection.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

class CourierDeliverySubscription(
    private val fragment: IssueCreditCardFragment
) {

    suspend fun subscribe() {
        fragment.issueCreditCardViewModel.courierDelivery.collect(CourierDeliveryCollector(fragment))
    }
}
