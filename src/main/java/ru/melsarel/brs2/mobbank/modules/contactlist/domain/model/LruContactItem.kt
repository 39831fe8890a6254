/*
 * Value record holding an order number plus a contact's id, lookup key, name, type and server
 * value.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.model

data class LruContactItem (val order: Int,
                           val contactId: Long,
                           val contactLookupKey: String,
                           val contactName: String,
                           val contactType: AddressBookContactsType,
                           val serverValue: String
)
