/*
 * Realm-backed BannersDao. save replaces every stored Banner and records the load moment. loadAll
 * returns detached copies only while the data is within its TTL, and Banner.NULL_LIST otherwise.
 * Work runs on subscription.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.banners

import io.realm.Realm

import javax.inject.Provider

import rx.Single

import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.Banner
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao

class RealmBannersDao(val realmProvider: Provider<Realm>,
                      private val storedDataInfoDao: StoredDataInfoDao) : BannersDao {

    /**
     * Passed to StoredDataInfoDao.isStoredDataExpired, which defines the unit.
     */
    private val savedDataTtl = 60L

    private fun isSavedDataExpired(): Boolean = storedDataInfoDao.isStoredDataExpired(Banner::class.java, savedDataTtl)

    override fun save(banners: List<Banner>): Single<List<Banner>> {
        return Single.fromCallable<List<Banner>> {
            // The delete, the insert and the load-moment record share one transaction, so no
            // partial replacement is committed. use closes the Realm afterwards.
            realmProvider.get().use { realm -> realm.executeTransaction {
                realm.delete(Banner::class.java)
                realm.insert(banners)
                storedDataInfoDao.saveLoadMomentInTransaction(realm, Banner::class.java)
            } }
            banners
        }
    }

    override fun loadAll(): Single<List<Banner>> {
        return Single.fromCallable<List<Banner>> {
            var result: List<Banner> = Banner.NULL_LIST
            if (!isSavedDataExpired()) {
                realmProvider.get().use { realm ->
                    result = realm.where(Banner::class.java).findAll().map { realm.copyFromRealm(it) }
                }
            }
            result
        }
    }

}
