/*
 * Indexes contact phones by their serverPhoneValue in an RxJava 2 mapping step.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.usecase.v3

import io.reactivex.functions.Function
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone

internal object PhonesByServerValueMapper : Function<ArrayList<AddressBookContactItemPhone>, Map<String, AddressBookContactItemPhone>> {
    /**
     * associateBy keeps the last item per key, so two entries sharing one number leave only the
     * later one.
     */
    override fun apply(items: ArrayList<AddressBookContactItemPhone>) = items.associateBy { it.serverPhoneValue }
}
