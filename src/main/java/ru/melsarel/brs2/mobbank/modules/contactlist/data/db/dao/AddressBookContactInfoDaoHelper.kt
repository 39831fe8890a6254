/*
 * Clears all stored phone, email and contact records from Realm. The Realm passed in must already
 * be in a transaction, because Realm rejects deletes made outside one.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao

import io.realm.Realm

import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.AddressBookContactInfoDbModel
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.EmailInfoDb
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.PhoneInfoDb

object AddressBookContactInfoDaoHelper {

    fun deleteAll(realmInTransaction: Realm) {
        realmInTransaction.delete(PhoneInfoDb::class.java)
        realmInTransaction.delete(EmailInfoDb::class.java)
        realmInTransaction.delete(AddressBookContactInfoDbModel::class.java)
    }

}
