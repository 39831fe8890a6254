/*
 * Callable that stores one Realm object with insertOrUpdate in its own transaction, closes the
 * realm, and returns the same instance it was given.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.RealmObject
import java.util.concurrent.Callable
import kotlin.io.use

/**
 * Сохранение объекта в БД
 */
internal class SaveCallable<T : RealmObject>(
    private val impl: BankProductsDaoImpl,
    private val obj: T
) : Callable<T> {

    override fun call(): T {
        impl.realmProvider.get().use { realm ->
            realm.executeTransaction {
                realm.insertOrUpdate(obj)
            }
        }
        return obj
    }
}
