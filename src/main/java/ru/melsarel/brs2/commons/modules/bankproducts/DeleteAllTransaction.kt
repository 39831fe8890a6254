/*
 * Realm transaction that deletes every object of the given model class from the realm passed to
 * the constructor.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import io.realm.RealmModel

internal class DeleteAllTransaction(
    private val realm: Realm,
    private val thisWith: Realm,
    private val clazz: Class<out RealmModel>
) : Realm.Transaction {
    override fun execute(transactionRealm: Realm) {
        realm.delete(clazz)
    }
}
