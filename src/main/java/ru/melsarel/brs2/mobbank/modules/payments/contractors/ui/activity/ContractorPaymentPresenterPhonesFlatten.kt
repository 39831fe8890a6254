/*
 * RxJava 2 step that flattens a list of address-book contacts into one ArrayList holding all their
 * phones, in contact order and then each contact's own phone order.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import io.reactivex.functions.Function

import java.util.ArrayList

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone

private object ContractorPaymentPresenterPhonesFlatten :
    Function<List<AddressBookContactInfo>, ArrayList<AddressBookContactItemPhone>> {
    override fun apply(items: List<AddressBookContactInfo>): ArrayList<AddressBookContactItemPhone> {
        // A fresh list is built on every call, so empty input yields an empty list and the
        // caller's contacts are never modified.
        val result = ArrayList<AddressBookContactItemPhone>()
        for (item in items) {
            result.addAll(item.phoneItems())
        }
        return result
    }
}
