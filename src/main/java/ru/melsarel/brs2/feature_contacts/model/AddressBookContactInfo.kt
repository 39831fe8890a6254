/*
 * Holds one address-book contact with its phones and turns each phone into a list item that
 * carries the shared base contact data.
 */
package ru.melsarel.brs2.feature_contacts.model

import java.io.Serializable
import java.util.Comparator

data class AddressBookContactInfo(val baseContactInfo: BaseContactInfo, val phoneList: List<PhoneInfo>)
    : Serializable {

    /**
     * Takes the first phone whose serverValue equals the argument exactly, and returns null when
     * none matches, including for an empty phone list.
     */
    fun getContactItem(serverValue: String): AddressBookContactItem? =
        phoneList.firstOrNull { serverValue == it.serverValue }?.let { createPhoneContactItem(it) }

    /**
     * Sorting by displayValue uses the natural String order, which is case-sensitive, unlike the
     * name comparator below.
     */
    fun phoneItems(): List<AddressBookContactItemPhone> =
        phoneList.sortedBy { it.displayValue }.map(::createPhoneContactItem)

    private fun createPhoneContactItem(phoneInfo: PhoneInfo) = AddressBookContactItemPhone(
        baseContactInfo,
        phoneInfo.displayValue,
        phoneInfo.serverValue,
        phoneInfo.phoneType,
        phoneInfo.isBankClient
    )

    companion object {
        // Compares displayName ignoring case, so "anna" and "Anna" compare equal.
        val DISPLAY_NAME_COMPARATOR = Comparator<AddressBookContactInfo> { item1, item2 ->
            item1.baseContactInfo.displayName.compareTo(item2.baseContactInfo.displayName, true)
        }
    }
}
