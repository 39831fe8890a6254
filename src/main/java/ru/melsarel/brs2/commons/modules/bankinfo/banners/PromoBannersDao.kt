/*
 * Caches two kinds of promo banners in Realm, each with a freshness record kept through
 * StoredDataInfoDao. Each save replaces the whole stored set and records the load moment in the
 * same transaction, and the isSaved…Expired properties check that record against a limit of 60.
 * Loads return detached copies, and the companion clear lets a caller wipe both kinds inside its
 * own transaction.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.banners

import io.realm.Realm
import javax.inject.Provider
import kotlin.io.use
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBanner
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondArea
import ru.melsarel.brs2.commons.modules.bankinfo.banners.domain.PromoBannerSecondAreaAction
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import rx.Single
import timber.log.Timber

class PromoBannersDao(val realmProvider: Provider<Realm>, private val storedDataInfoDao: StoredDataInfoDao) {

    val isSavedPromoBannersDataExpired: Boolean
        get() = storedDataInfoDao.isStoredDataExpired(PromoBanner::class.java, 60)

    fun savePromoBanners(banners: List<PromoBanner>): Single<List<PromoBanner>> {
        // The work runs only when the Single is subscribed, on whatever scheduler the caller
        // chooses, and the input list is emitted unchanged.
        return Single.fromCallable {
            Timber.d("save PromoBanners")
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    // The delete, the insert and the load-moment write share one transaction, so
                    // the table never holds a mix of old and new banners or a set without its
                    // matching timestamp.
                    realm.delete(PromoBanner::class.java)
                    realm.insert(banners)
                    storedDataInfoDao.saveLoadMomentInTransaction(realm, PromoBanner::class.java)
                }
            }
            banners
        }
    }


    fun loadPromoBanners(): List<PromoBanner> {
        realmProvider.get().use { realm ->
            return if (realm.where(PromoBanner::class.java).count() > 0) {
                // copyFromRealm detaches the objects, so they stay usable after use{} closes the
                // Realm.
                realm.copyFromRealm(realm.where(PromoBanner::class.java).findAll()).toList()
            } else {
                emptyList()
            }
        }
    }


    val isSavedDataForSecondAreaExpired: Boolean
        get() = storedDataInfoDao.isStoredDataExpired(PromoBannerSecondArea::class.java, 60)

    fun saveSecondAreaBanners(banners: List<PromoBannerSecondArea>): Single<List<PromoBannerSecondArea>> {
        return Single.fromCallable {
            Timber.d("save PromoBannerSecondAreaList")
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    realm.delete(PromoBannerSecondArea::class.java)
                    // The action table is emptied too, so both tables are rebuilt from the given
                    // list.
                    realm.delete(PromoBannerSecondAreaAction::class.java)
                    realm.insertOrUpdate(banners)
                    storedDataInfoDao.saveLoadMomentInTransaction(realm, PromoBannerSecondArea::class.java)
                }
            }
            banners
        }
    }

    fun loadSecondAreaBanners(): List<PromoBannerSecondArea> {
        val result = ArrayList<PromoBannerSecondArea>()
        realmProvider.get().use { realm ->
            if (realm.where(PromoBannerSecondArea::class.java).count() > 0) {
                result.addAll(realm.copyFromRealm(realm.where(PromoBannerSecondArea::class.java).findAll()))
            }
        }
        return result
    }

    companion object {
        /**
         * Opens no transaction of its own; Realm deletes require the caller to already be inside a
         * write transaction.
         */
        fun clear(realm: Realm, storedDataInfoDao: StoredDataInfoDao) {
            realm.delete(PromoBanner::class.java)
            storedDataInfoDao.clearLoadMomentInTransaction(realm, PromoBanner::class.java)

            realm.delete(PromoBannerSecondArea::class.java)
            realm.delete(PromoBannerSecondAreaAction::class.java)
            storedDataInfoDao.clearLoadMomentInTransaction(realm, PromoBannerSecondArea::class.java)
        }
    }
}
