/*
 * RxJava 2 lookup step that picks, from phones keyed by server phone value, the one matching the
 * number fixed at construction.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import io.reactivex.functions.Function

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone

private class ContractorPaymentPresenterFindContact(
    private val phoneNumberServerValue: String
) : Function<Map<String, AddressBookContactItemPhone>, AddressBookContactItemPhone?> {
    override fun apply(items: Map<String, AddressBookContactItemPhone>): AddressBookContactItemPhone? {
        // Returns null when no key equals phoneNumberServerValue exactly.
        return items[phoneNumberServerValue]
    }
}
