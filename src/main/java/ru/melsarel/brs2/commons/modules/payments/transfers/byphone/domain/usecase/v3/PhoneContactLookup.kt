/*
 * Looks up the contact phone stored under one fixed number in a map keyed by phone string,
 * yielding null when the number has no entry.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import io.reactivex.functions.Function
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone

internal class PhoneContactLookup(private val phoneNumber: String) : Function<Map<String, AddressBookContactItemPhone>, AddressBookContactItemPhone?> {
    override fun apply(contacts: Map<String, AddressBookContactItemPhone>) = contacts[phoneNumber]
}
