/*
 * Caches currency rates in Realm and records when they were loaded, through StoredDataInfoDao, so
 * freshness can be checked. Each operation opens its own Realm from the provider and closes it
 * through use. The work runs only when the returned Single or Completable is subscribed. save and
 * deleteAll change the rows and the load moment in one transaction, so the two stay in step.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.currency

import io.realm.Realm
import javax.inject.Provider
import ru.melsarel.brs2.commons.modules.bankinfo.currency.domain.CurrencyRate
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import rx.Completable
import rx.Single

class CurrencyRatesDao(val realmProvider: Provider<Realm>,
                       private val storedDataInfoDao: StoredDataInfoDao) {

    fun isCachedDataExpired(cachedDateTime: Long): Boolean {
        // Passes 30 as the limit to the shared expiry check for CurrencyRate.
        return storedDataInfoDao.isCachedDataExpired(CurrencyRate::class.java, cachedDateTime, 30L)
    }

    fun isStoredDataExpired(): Boolean {
        return storedDataInfoDao.isStoredDataExpired(CurrencyRate::class.java, 30L)
    }

    fun load(): Single<List<CurrencyRate>> {
        return Single.fromCallable {
            // copyFromRealm returns detached objects, so the list stays usable after use closes
            // the Realm.
            realmProvider.get().use { realm ->
                realm.copyFromRealm(realm.where(CurrencyRate::class.java).findAll())
            }
        }
    }

    fun save(rates: List<CurrencyRate>): Single<List<CurrencyRate>> {
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    // Deleting first means save replaces the whole set of rates rather than
                    // merging into it.
                    realm.delete(CurrencyRate::class.java)
                    realm.insert(rates)
                    // Recording the load moment in the same transaction means a failed insert also
                    // rolls back the timestamp.
                    storedDataInfoDao.saveLoadMomentInTransaction(realm, CurrencyRate::class.java)
                }
            }
            // Emits the caller's list, not a fresh read from Realm.
            rates
        }
    }

    fun deleteAll(): Completable {
        return Completable.fromCallable {
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    realm.delete(CurrencyRate::class.java)
                    storedDataInfoDao.clearLoadMomentInTransaction(realm, CurrencyRate::class.java)
                }
            }
        }
    }
}
