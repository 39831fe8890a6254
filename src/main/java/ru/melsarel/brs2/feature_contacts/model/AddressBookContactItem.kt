/*
 * Defines the common shape of contact list entries, with a default key and a case-insensitive name
 * comparator shared by implementations.
 */
package ru.melsarel.brs2.feature_contacts.model

import java.util.Comparator

interface AddressBookContactItem {

    fun matches(filter: String): Boolean

    val baseContactInfo: BaseContactInfo

    val itemName: String

    val itemDisplayValue: String

    val itemServerValue: String

    val isBankClient: Boolean

    /**
     * Joins contact id, server value and bank-client flag with hyphens, so contact 7 with value
     * "555" gives "7-555-true".
     */
    fun getUniqueKey() = "${baseContactInfo.contactId}-${itemServerValue}-${isBankClient}"

    companion object {
        val DISPLAY_NAME_COMPARATOR = Comparator<AddressBookContactItem> { item1, item2 ->
            item1.baseContactInfo.displayName.compareTo(item2.baseContactInfo.displayName, true)
        }
    }
}
