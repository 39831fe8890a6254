/*
 * Realm record for one phone number of a contact, embedded in the contact's phoneList.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model

import io.realm.RealmObject

open class PhoneInfoDb(
    displayValue: String = "",
    serverValue: String = "",
    phoneType: String = "",
    isBankClient: Boolean = false
) : RealmObject()
{
    var displayValue: String    = displayValue
        private set

    var serverValue: String     = serverValue
        private set

    /**
     * Phone type is kept as a free-form string, empty by default.
     */
    var phoneType: String       = phoneType
        private set

    var isBankClient: Boolean   = isBankClient
        private set

}
