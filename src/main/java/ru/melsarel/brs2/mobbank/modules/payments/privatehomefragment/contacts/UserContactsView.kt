/*
 * Contract for the contact payment screen: a loading state, then payment options with the
 * contractor, or null.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.contacts

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItem

interface UserContactsView {
    fun showPaymentOptions(contactItem: AddressBookContactItem, contractor: Contractor?)
    fun showContactContractorLoading()
}
