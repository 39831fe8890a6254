/*
 * Forwards every emitted addresses state to an AddressesStateCollector. The call suspends while
 * collection runs.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

class AddressesStateSubscription(
    private val fragment: IssueCreditCardFragment
) {

    suspend fun subscribe() {
        fragment.issueCreditCardViewModel.addressesState.collect(AddressesStateCollector(fragment))
    }
}
