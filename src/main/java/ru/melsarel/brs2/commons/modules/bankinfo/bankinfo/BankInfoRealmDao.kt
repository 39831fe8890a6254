/*
 * Stores BankInfo in Realm. load yields BankInfo.NULL when the stored data is expired under a
 * limit of 60 or when no record exists. Otherwise it yields a detached copy of the first record.
 * save writes the info together with its load moment in one transaction.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo

import io.realm.Realm

import javax.inject.Provider

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao

import rx.Single

class BankInfoRealmDao(
    val realmProvider: Provider<Realm>,
    val storedDataInfoDao: StoredDataInfoDao
) : BankInfoDao {

    fun isExpired() = storedDataInfoDao.isStoredDataExpired(BankInfo::class.java, expireAfter = 60)

    override fun load(): Single<BankInfo> {
        return Single.fromCallable {
            if (isExpired()) {
                BankInfo.NULL
            } else {
                // use closes the Realm instance when the block ends, so the managed object is
                // copied out to stay usable after closing.
                realmProvider.get().use { realm ->
                    val info = realm.where(BankInfo::class.java)
                        .findFirst()
                    info?.let { realm.copyFromRealm(it) }
                            ?: BankInfo.NULL
                }
            }
        }
    }

    override fun save(info: BankInfo): Single<BankInfo> {
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    // Writing the moment and the data in the same transaction commits both or
                    // neither.
                    storedDataInfoDao.saveLoadMomentInTransaction(realm, BankInfo::class.java)
                    realm.insertOrUpdate(info)
                }
            }
            // Returns the argument it was given, not a Realm-managed object.
            info
        }
    }
}
