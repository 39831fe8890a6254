/*
 * Common view of one phone or email entry of a contact, used for display, filtering, conversion to
 * LruContactItem and parcel transport.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.model

import android.os.Parcelable

interface AddressBookContactItem: Parcelable {
    val itemName: String
    val itemDisplayValue: String
    val itemServerValue: String
    val itemType: AddressBookContactsType
    val baseContactInfo: BaseContactInfo
    val isBankClient: Boolean

    fun matches(filter: String): Boolean
    /**
     * Joins contact id, server value and bank-client flag with hyphens; for example, id 42, value
     * "5551234" and true give "42-5551234-true".
     */
    fun getUniqueKey(): String { return "${baseContactInfo.contactId}-$itemServerValue-$isBankClient" }
    fun toLruItemInfo(): LruContactItem

    companion object {
        val DISPLAY_NAME_COMPARATOR: Comparator<AddressBookContactItem> = Comparator { op1: AddressBookContactItem, op2: AddressBookContactItem ->
            return@Comparator op1.baseContactInfo.displayName.compareTo(op2.baseContactInfo.displayName, true)
        }
    }
}
