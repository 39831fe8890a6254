/*
 * Realm-backed NewsDao that holds a Realm provider, a stored-data info DAO and a fixed count.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.news

import io.realm.Realm

import javax.inject.Provider

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao

class NewsRealmDao(
        private val realmProvider: Provider<Realm>,
        private val storedDataInfoDao: StoredDataInfoDao
) : NewsDao {
    private val MAX_STORED_COUNT = 10
}
