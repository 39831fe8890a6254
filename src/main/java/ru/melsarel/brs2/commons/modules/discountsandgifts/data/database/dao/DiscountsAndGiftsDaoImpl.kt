/*
 * Keeps the promo category list in Realm, with a load moment tracked by StoredDataInfoDao, which
 * decides freshness. Saving replaces the whole table and stamps that moment; loading returns the
 * NULL_LIST sentinel once the data has expired, which callers treat as a miss. Both run lazily
 * inside Single.fromCallable and open and close a Realm instance per subscription.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.database.dao

import io.realm.Realm
import rx.Single
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.database.model.PromoCategoryData
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.database.model.toData
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.database.model.toDomain
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import javax.inject.Provider

class DiscountsAndGiftsDaoImpl(
    private val realmProvider: Provider<Realm>,
    private val storedDataInfoDao: StoredDataInfoDao
) : DiscountsAndGiftsDao {

    override fun isExpired(): Boolean {
        return storedDataInfoDao.isStoredDataExpired(PromoCategoryData::class.java, EXPIRED_PERIOD)
    }

    override fun saveCategoryList(categories: List<PromoCategory>): Single<List<PromoCategory>> {
        return Single.fromCallable {
            // use closes the Realm instance even when the transaction throws; a failed transaction
            // is rolled back and the Single errors.
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    realm.delete(PromoCategoryData::class.java)
                    realm.insert(categories.map { it.toData() })
                    // The load moment is stamped in the same transaction as the rows.
                    storedDataInfoDao.saveLoadMomentInTransaction(realm, PromoCategoryData::class.java)
                }
            }
            // Emits the list it was given, not rows read back from Realm.
            categories
        }
    }

    override fun loadCategoryList(): Single<List<PromoCategory>> {
        return Single.fromCallable {
            when {
                // Expired data is never read; callers get PromoCategory.NULL_LIST instead.
                isExpired() -> PromoCategory.NULL_LIST
                else -> realmProvider.get().use { realm ->
                    realm
                        .where(PromoCategoryData::class.java)
                        .findAll()
                        .map { it.toDomain() }
                }
            }
        }
    }

    companion object {
        /**
         * Passed to isStoredDataExpired as the expiry period; its unit is decided there.
         */
        private const val EXPIRED_PERIOD = 60L
    }
}
