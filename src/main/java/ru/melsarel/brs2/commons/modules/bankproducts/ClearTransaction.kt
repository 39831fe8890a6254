/*
 * Realm transaction that empties the table of a given class and, when clearLoadMoment is true,
 * also clears that class's stored load moment.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import io.realm.RealmObject

/**
 * Очистка таблицы и, при необходимости, даты/времени её загрузки
 */
internal class ClearTransaction(
    private val realm: Realm,
    private val impl: BankProductsDaoImpl,
    private val clazz: Class<out RealmObject>,
    private val clearLoadMoment: Boolean
) : Realm.Transaction {

    override fun execute(transactionRealm: Realm) {
        realm.delete(clazz)
        if (clearLoadMoment) {
            // Both steps commit together, so the table and its load moment change as one unit.
            impl.storedDataInfoDao.clearLoadMomentInTransaction(realm, clazz)
        }
    }
}
