/*
 * Switches the delivery address flipper between its children for each emitted courier delivery
 * flag.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector

class CourierDeliveryCollector(
    private val fragment: IssueCreditCardFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // true shows child 1 and false shows child 0.
        fragment.binding.creditCardDeliveryPanel.deliveryAddressFlipper.displayedChild = if (value) 1 else 0
    }
}
