/*
 * Upserts a list of any Realm model type in one transaction on a newly opened Realm, closes it,
 * and returns the same list it was given.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.RealmModel
import java.util.concurrent.Callable

internal class SaveItemsCallable<T : RealmModel>(
    private val impl: BankProductsDaoImpl,
    private val items: List<T>
) : Callable<List<T>> {
    override fun call(): List<T> {
        impl.realmProvider.get().use { realm ->
            realm.executeTransaction {
                realm.insertOrUpdate(items)
            }
        }

        return items
    }
}
