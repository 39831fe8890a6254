/*
 * Stores SimplePaymentDocument rows in Realm, with the matching load time and "has more" flag kept
 * through StoredDataInfoDao. Each method takes a fresh Realm from the provider and closes it
 * through use. save writes one page and updates the metadata, loadAll returns copies sorted newest
 * first, and deleteAll clears both rows and load time.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.dao

import io.realm.Realm
import io.realm.Sort

import javax.inject.Provider

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SimplePaymentDocument

import rx.Single

class OperationHistoryDao constructor(
    private val realmProvider: Provider<Realm>,
    private val storedDataInfoDao: StoredDataInfoDao,
    sessionManager: SessionManager
) {

    companion object {
        private const val EXPIRATION_PERIOD_MIN = 15L
    }

    private val login = sessionManager.session?.login ?: ""

    fun deleteAll() = realmProvider.get().use { realm ->
        realm.executeTransaction {
            // Обнуляем время загрузки истории
            storedDataInfoDao.clearLoadMomentInTransaction(realm, SimplePaymentDocument::class.java)
            realm.delete(SimplePaymentDocument::class.java)
        }
    }

    fun isStoredDataExpired() = storedDataInfoDao.isStoredDataExpired(
        SimplePaymentDocument::class.java,
        EXPIRATION_PERIOD_MIN
    )

    fun count(): Int {
        realmProvider.get().use { realm ->
            return realm.where(SimplePaymentDocument::class.java)
                .count().toInt()
        }
    }

    fun loadAll(): Single<List<SimplePaymentDocument>> = Single.fromCallable {
        realmProvider.get().use { realm ->
            return@fromCallable realm.copyFromRealm(
                realm.where(SimplePaymentDocument::class.java)
                    .sort("time", Sort.DESCENDING)
                    .findAll()
            )
        }
    }

    fun save(startIndex: Int,
             items: List<SimplePaymentDocument>,
             pageSize: Int): Single<List<SimplePaymentDocument>> {
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    realm.insert(items)
                }
            }
            // The metadata update runs after the insert transaction has committed, outside it.
            storedDataInfoDao.getStoredInfo(SimplePaymentDocument::class.java).also { storedDataInfo ->
                if (startIndex == 0) {
                    storedDataInfo.loadedAt = now()
                }
                // A full page implies more may exist: with pageSize 20, 20 items give true and 7
                // give false.
                storedDataInfo.setHasMore(items.size == pageSize)
            }.run { storedDataInfoDao.updateStoredInfo(this) }
            // Returns the given list rather than the stored objects.
            return@fromCallable items
        }
    }
}
