/*
 * Turns each courier addresses state into whether the fragment shows the courier delivery method:
 * hidden for Empty, shown for Success.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector

import ru.melsarel.brs2.feature_issue_card.model.state.CourierAddressesState

class AddressesStateCollector(
    private val fragment: IssueCreditCardFragment
) : FlowCollector<CourierAddressesState> {

    override suspend fun emit(value: CourierAddressesState) {
        // Empty is matched as a single object and Success by type. The Success payload is never
        // read, only its presence.
        when (value) {
            CourierAddressesState.Empty -> fragment.showOrHideCourierDeliveryMethod(false)
            is CourierAddressesState.Success -> fragment.showOrHideCourierDeliveryMethod(true)
        }
    }
}
