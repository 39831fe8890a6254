/*
 * Wipes the stored permissions list together with its nested permission and operation filter rows,
 * since each is its own Realm class and removing the list row alone would leave them behind.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao

import io.realm.Realm

import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.model.OperationFilterData
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.model.ProductPermissionsData
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.model.ProductPermissionsListData

object ProductPermissionsDaoHelper {

    /**
     * The Realm must already be inside a write transaction, which Realm requires for deletes; the
     * caller owns and commits it.
     */
    fun deleteAll(realmInTransaction: Realm) {
        realmInTransaction.apply {
            delete(OperationFilterData::class.java)
            delete(ProductPermissionsData::class.java)
            delete(ProductPermissionsListData::class.java)
        }
    }
}
