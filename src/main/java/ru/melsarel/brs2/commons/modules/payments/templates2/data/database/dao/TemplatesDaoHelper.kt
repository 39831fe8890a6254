/*
 * Wipes stored templates and their recorded load moment in a single transaction that the caller
 * has already opened, so that both changes commit or roll back together.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.data.database.dao

import io.realm.Realm

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.payments.templates2.data.database.model.TemplateThroughData

object TemplatesDaoHelper {
    fun clear(realmInTransaction: Realm, storedDataInfoDao: StoredDataInfoDao) {
        realmInTransaction.delete(TemplateThroughData::class.java)
        storedDataInfoDao.clearLoadMomentInTransaction(realmInTransaction, TemplateThroughData::class.java)
    }
}
