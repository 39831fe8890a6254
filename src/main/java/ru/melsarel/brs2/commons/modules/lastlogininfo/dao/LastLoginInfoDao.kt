/*
 * Caches a LastLoginInfo record in Realm with a load moment kept by StoredDataInfoDao, so
 * staleness can be judged against EXPIRATION_PERIOD_MIN. save replaces whatever was stored and
 * stamps the moment, and load yields LastLoginInfo.NULL when the data is expired or absent.
 */
package ru.melsarel.brs2.commons.modules.lastlogininfo.dao

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.lastlogininfo.domain.LastLoginInfo
import rx.Single
import javax.inject.Provider

class LastLoginInfoDao(
    private val realmProvider: Provider<Realm>,
    private val dataInfoDao: StoredDataInfoDao
) {

    fun save(lastLoginInfo: LastLoginInfo): Single<LastLoginInfo> {
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    //Удаляем
                    realm.where(LastLoginInfo::class.java).findAll().deleteAllFromRealm()

                    // Cохраняем
                    realm.insert(lastLoginInfo)

                    // Stamping the moment in the same transaction makes the record and its
                    // timestamp commit or roll back together.
                    dataInfoDao.saveLoadMomentInTransaction(realm, LastLoginInfo::class.java)
                }
            }
            lastLoginInfo
        }
    }

    fun isExpired(): Boolean {
        return dataInfoDao.isStoredDataExpired(
            LastLoginInfo::class.java,
            EXPIRATION_PERIOD_MIN
        )
    }

    fun load(): Single<LastLoginInfo> {
        return Single.fromCallable {
            // The expiry check runs before any Realm is opened, so stale data is never read.
            if (isExpired()) return@fromCallable LastLoginInfo.NULL

            realmProvider.get().use {
                val lastLoginInfo = it.where(LastLoginInfo::class.java).findFirst()
                    ?: return@fromCallable LastLoginInfo.NULL

                // The detached copy stays usable after use closes this Realm instance.
                return@fromCallable it.copyFromRealm(lastLoginInfo)
            }
        }
    }

    companion object {

        private const val EXPIRATION_PERIOD_MIN = 5L

        /**
         * The caller must already hold an open transaction; both the records and their load moment
         * are removed.
         */
        fun clear(realmInTransaction: Realm, dataInfoDao: StoredDataInfoDao) {
            realmInTransaction.delete(LastLoginInfo::class.java)
            dataInfoDao.clearLoadMomentInTransaction(
                realmInTransaction,
                LastLoginInfo::class.java
            )
        }
    }
}
