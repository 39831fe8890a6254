/*
 * Describes a contact sheet as either hidden or visible; only the visible case carries contact
 * data, an optional address-book phone entry and a contractor lookup state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.model

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemData

sealed class ContactSheetState {
    object Hidden : ContactSheetState()
    class Visible(
        val contactItemData: MenuItemData.ContactItemData,
        val contactItem: AddressBookContactItemPhone?,
        val findContractorState: FindContractorState
    ) : ContactSheetState()
}
