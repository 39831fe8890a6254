/*
 * Realm transaction that removes all CardAvailLimit rows and, in the same commit, clears the load
 * moment recorded for that class.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardAvailLimit

/**
 * Удаляет данные о доступных лимитах всех карт
 */
internal class DeleteCardAvailableLimitsTransaction(
    private val realm: Realm,
    private val impl: BankProductsDaoImpl
) : Realm.Transaction {

    override fun execute(transactionRealm: Realm) {
        realm.delete(CardAvailLimit::class.java)
        impl.storedDataInfoDao.clearLoadMomentInTransaction(realm, CardAvailLimit::class.java)
    }
}
