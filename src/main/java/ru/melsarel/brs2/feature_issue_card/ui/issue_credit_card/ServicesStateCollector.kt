/*
 * Pushes the list picked by each services state into the fragment's adapter: CollapsedList submits
 * its list and ExpandedList submits its full list.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_issue_card.model.state.CreditCardServicesState

internal class ServicesStateCollector(private val fragment: IssueCreditCardFragment) :
    FlowCollector<CreditCardServicesState> {
    override suspend fun emit(value: CreditCardServicesState) {
        when (value) {
            // Empty submits nothing, so the adapter keeps whichever list it last received.
            CreditCardServicesState.Empty -> {}
            is CreditCardServicesState.CollapsedList -> fragment.servicesAdapter.submitList(value.list)
            is CreditCardServicesState.ExpandedList -> fragment.servicesAdapter.submitList(value.fullList)
        }
    }
}
