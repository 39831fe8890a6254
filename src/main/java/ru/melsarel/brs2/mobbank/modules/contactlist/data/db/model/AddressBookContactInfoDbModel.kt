/*
 * Realm-stored form of an address book contact: lookup identifiers, display name, an optional
 * image kept as a string, and embedded phone and email records held as RealmList children.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every parameter has a default, so Kotlin emits the no-argument constructor Realm needs; private
 * setters leave the constructor as the only outside way to set fields.
 */
open class AddressBookContactInfoDbModel(
    contactId: Long = 0,
    contactLookUpKey: String = "",
    displayName: String = "",
    imageUri: String? = null,
    phoneList: RealmList<PhoneInfoDb> = RealmList(),
    emailList: RealmList<EmailInfoDb> = RealmList()
) : RealmObject(){

    var contactId: Long         = contactId
        private set

    var contactLookUpKey: String   = contactLookUpKey
        private set

    var displayName: String     = displayName
        private set

    var imageUri: String?       = imageUri
        private set

    var phoneList: RealmList<PhoneInfoDb>   = phoneList
        private set

    var emailList: RealmList<EmailInfoDb>   = emailList
        private set
}
