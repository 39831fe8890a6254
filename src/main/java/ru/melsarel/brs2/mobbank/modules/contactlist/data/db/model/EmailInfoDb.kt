/*
 * Realm record for one email address of a contact, embedded in the contact's emailList.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model

import io.realm.RealmObject

/**
 * Defaults give the no-argument constructor Realm requires.
 */
open class EmailInfoDb(
    displayValue: String = "",
    serverValue: String = "",
    isBankClient: Boolean = false
) : RealmObject(){
    var displayValue: String = displayValue
        private set

    var serverValue: String = serverValue
        private set

    var isBankClient: Boolean = isBankClient
        private set
}
