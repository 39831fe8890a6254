/*
 * Realm transaction that empties the whole table of a model class and then writes one object,
 * leaving that object as the only row.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject

/**
 * Очистка таблицы и сохранение в неё записи
 */
internal class ClearAndSaveTransaction(
    private val realm: Realm,
    private val clazz: Class<out RealmModel>,
    private val item: RealmObject
) : Realm.Transaction {

    override fun execute(transactionRealm: Realm) {
        realm.delete(clazz)
        realm.insertOrUpdate(item)
    }
}
