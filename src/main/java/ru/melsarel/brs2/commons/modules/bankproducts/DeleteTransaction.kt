/*
 * Realm transaction that removes every object of a given model class whose idBlank equals the
 * given value.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import io.realm.RealmModel

/**
 * Удаление записей с заданным idBlank
 */
internal class DeleteTransaction(
    private val realm: Realm,
    private val clazz: Class<out RealmModel>,
    private val idBlank: String
) : Realm.Transaction {

    override fun execute(transactionRealm: Realm) {
        // When nothing matches, nothing is deleted. The query needs an idBlank field on the class.
        realm.where(clazz).equalTo("idBlank", idBlank).findAll().deleteAllFromRealm()
    }
}
