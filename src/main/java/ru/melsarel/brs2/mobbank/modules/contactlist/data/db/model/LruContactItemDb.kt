/*
 * Realm record for one recently used contact entry: its position, contact identity, type name and
 * server value, scoped to a login.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model

import io.realm.RealmObject

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType

open class LruContactItemDb(
    pk: String = "",
    order: Int = 0,
    contactId: Long = 0,
    contactLookupKey: String = "",
    contactName: String = "",
    contactType: String = AddressBookContactsType.PHONE.name,
    serverValue: String = "",
    login: String = ""
) : RealmObject() {

    var pk : String = pk
        private set

    /**
     * Unlike the other fields, order has a public setter, so a stored record's position can be
     * changed in place.
     */
    var order: Int = order

    var contactId: Long = contactId
        private set

    var contactLookupKey: String = contactLookupKey
        private set

    var contactName: String = contactName
        private set

    /**
     * Enum kept by its name; the default is the PHONE constant's name.
     */
    var contactType: String = contactType
        private set

    var serverValue: String = serverValue
        private set

    // Stored for queries only, not exposed
    private var login: String = login
}
