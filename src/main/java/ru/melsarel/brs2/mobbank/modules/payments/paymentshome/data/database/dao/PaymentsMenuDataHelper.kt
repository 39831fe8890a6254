/*
 * Removes every stored payments-menu object from Realm by deleting all rows of the five menu model
 * classes.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.dao

import io.realm.Realm

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.AggregateMenuItemInfoDb
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.MenuDataStateDb
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.MenuIconDataDb
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.MenuItemDataDb
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.MenuItemInfoDb

object PaymentsMenuDataHelper {
    /**
     * The Realm must already be in a write transaction, because Realm throws on delete outside
     * one.
     */
    fun clearAll(realmInTransaction: Realm) {
        realmInTransaction.delete(MenuDataStateDb::class.java)
        realmInTransaction.delete(MenuIconDataDb::class.java)
        realmInTransaction.delete(MenuItemDataDb::class.java)

        // Deleting an aggregate does not delete the MenuItemInfoDb objects it links to in Realm,
        // so those are cleared separately.
        realmInTransaction.delete(AggregateMenuItemInfoDb::class.java)
        realmInTransaction.delete(MenuItemInfoDb::class.java)
    }
}
