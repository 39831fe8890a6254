package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.RealmObject
import java.util.concurrent.Callable
import kotlin.io.use

/**
 * Сохранение объекта в БД
 */
internal class SaveCallable(
    private val impl: BankProductsDaoImpl,
    private val obj: RealmObject
) : Callable<RealmObject> {

    override fun call(): RealmObject {
        impl.realmProvider.get().use { realm ->
            realm.executeTransaction {
                // Inserts the object or replaces the stored row with the same primary key.
                realm.insertOrUpdate(obj)
            }
        }
        // Returns the object passed in, not a managed copy.
        return obj
    }
}
