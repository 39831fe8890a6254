/*
 * Flattens a list of address-book contacts into one list holding every contact's phone entries, as
 * an RxJava 2 mapping step.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import io.reactivex.functions.Function
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone

internal object AddressBookPhonesCollector : Function<List<AddressBookContactInfo>, ArrayList<AddressBookContactItemPhone>> {
    override fun apply(it: List<AddressBookContactInfo>) =
        it.fold(arrayListOf<AddressBookContactItemPhone>()) { acc, item ->
            acc.addAll(item.phoneItems())
            // The one accumulator is returned from each step, so phones keep contact order and an
            // empty input yields an empty list.
            acc
        }
}
