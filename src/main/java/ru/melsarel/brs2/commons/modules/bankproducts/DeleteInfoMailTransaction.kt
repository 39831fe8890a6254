/*
 * Realm transaction that deletes all MailInfo rows and, in the same commit, clears the load moment
 * recorded for MailInfo.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfo

internal class DeleteInfoMailTransaction(private val realm: Realm, private val impl: BankProductsDaoImpl) :
    Realm.Transaction {
    override fun execute(transactionRealm: Realm) {
        realm.delete(MailInfo::class.java)
        impl.storedDataInfoDao.clearLoadMomentInTransaction(realm, MailInfo::class.java)
    }
}
