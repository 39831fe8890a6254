/*
 * Shared Realm cleanup used by both the DAO's clear and save paths.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.dao

import io.realm.Realm

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.model.IBRecurringOperationData

object IBRecurringOperationsDaoHelper {

    /**
     * Deletes every stored operation row and its load moment, so the caller must already have a
     * write transaction open on this realm.
     */
    fun clear(realmInTransaction: Realm, storedDataInfoDao: StoredDataInfoDao) {
        realmInTransaction.delete(IBRecurringOperationData::class.java)
        storedDataInfoDao.clearLoadMomentInTransaction(realmInTransaction, IBRecurringOperationData::class.java)
    }

}
