/*
 * Replaces every stored CardAvailLimit with the given list and records the load moment, in one
 * Realm transaction so the delete, insert and timestamp are kept or undone together. The Realm is
 * closed by use, and the same list is returned.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import java.util.concurrent.Callable
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardAvailLimit

internal class SaveCardAvailableLimitsCallable(
    private val impl: BankProductsDaoImpl,
    private val items: List<CardAvailLimit>
) : Callable<List<CardAvailLimit>> {
    override fun call(): List<CardAvailLimit> {
        impl.realmProvider.get().use { realm ->
            realm.executeTransaction {
                realm.delete(CardAvailLimit::class.java)
                realm.insert(items)
                impl.storedDataInfoDao.saveLoadMomentInTransaction(realm, CardAvailLimit::class.java)
            }
        }
        return items
    }
}
