/*
 * Formats each additional phone number emitted by the view model and writes it into the credit
 * card panel's additional phone text view.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector

import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper

class AdditionalPhoneCollector(
    private val fragment: IssueCreditCardFragment
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        fragment.binding.creditCardPanel.tvAdditionalPhone.text = PhoneNumberHelper.formatPhoneNumber(value, false)
    }
}
