/*
 * Reacts to a pick in a dialog of payment options for an address book contact, forwarding it to
 * PaymentsFragment after a 250 ms delay on the fragment's handler.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

import com.afollestad.materialdialogs.MaterialDialog

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone

internal class PaymentOptionSelectedListener(
    private val dialog: MaterialDialog,
    private val fragment: PaymentsFragment,
    private val actions: List<*>,
    private val contactItem: AddressBookContactItem,
    private val contractor: Contractor
) : (MaterialDialog, Int, CharSequence) -> Unit {

    override fun invoke(selectedDialog: MaterialDialog, index: Int, text: CharSequence) {
        // The constructor's dialog, not selectedDialog, is dismissed once the action runs; indices
        // other than 0 and 1 only dismiss it.
        fragment.handler.postDelayed({
            when (index) {
                0 -> fragment.payContractor(contactItem as AddressBookContactItemPhone, contractor)
                1 -> fragment.transferToContact(contactItem)
            }
            dialog.dismiss()
        }, 250)
    }
}
