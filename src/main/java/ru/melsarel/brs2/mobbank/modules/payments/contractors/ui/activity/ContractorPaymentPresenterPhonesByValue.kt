/*
 * RxJava 2 step that indexes address-book phones by server phone value, building the map shape
 * that ContractorPaymentPresenterFindContact takes.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import io.reactivex.functions.Function

import java.util.ArrayList

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone

private object ContractorPaymentPresenterPhonesByValue :
    Function<ArrayList<AddressBookContactItemPhone>, Map<String, AddressBookContactItemPhone>> {
    override fun apply(items: ArrayList<AddressBookContactItemPhone>): Map<String, AddressBookContactItemPhone> {
        // If two phones share a server value, associateBy keeps the later one in list order.
        return items.associateBy { it.serverPhoneValue }
    }
}
