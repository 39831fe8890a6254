/*
 * With no delay, asks the user contacts presenter to find a contractor by phone for the
 * constructor's contact; the invoke argument is not used.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItem

class ContactSelectedCallback(private val contactInfo: AddressBookContactItem, private val fragment: PaymentsFragment):(AddressBookContactItem) -> Unit  {

    override fun invoke(it: AddressBookContactItem) {
        fragment.userContactsPresenter.getContractorByPhone(contactInfo)
    }

}
