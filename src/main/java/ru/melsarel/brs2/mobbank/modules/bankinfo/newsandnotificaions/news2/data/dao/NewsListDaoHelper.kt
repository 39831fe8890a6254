/*
 * Deletes all stored news items that belong to one login and resets that login's load timestamp.
 * It works on a Realm on which the caller has already opened a transaction. NewsListDaoImpl.save
 * calls it before inserting a fresh list.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.dao.model.NewsListItemData
import timber.log.Timber

object NewsListDaoHelper {

    fun deleteAll(realmInTransaction: Realm, storedDataInfoDao: StoredDataInfoDao, login: String) {
        Timber.d("NewsListDaoHelper: deleteAll news for $login")
        realmInTransaction
            .where(NewsListItemData::class.java)
            .equalTo("login", login)
            .findAll()
            .deleteAllFromRealm()
        if (!realmInTransaction.isInTransaction) {
            throw RuntimeException("Запрос должен выполняться внутри транзакции")
        }
        val storedDataInfo = storedDataInfoDao.getStoredInfo(realmInTransaction, NewsListItemData::class.java, login)
        // Setting loadedAt to 0 clears the record of when this login's news was loaded; save
        // writes a new timestamp straight afterwards.
        storedDataInfo.loadedAt = 0
        realmInTransaction.insertOrUpdate(storedDataInfo)
    }

}
