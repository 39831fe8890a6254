/*
 * Collects the view model's filial address flow with a FilialAddressCollector. The call suspends
 * while collection continues.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

class FilialAddressSubscription(
    private val fragment: IssueCreditCardFragment
) {

    suspend fun subscribe() {
        fragment.issueCreditCardViewModel.filialAddress.collect(FilialAddressCollector(fragment))
    }
}
