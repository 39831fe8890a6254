/*
 * Keeps regions in Realm and exposes them as lazy rx Singles, each opening its own Realm from the
 * provider and closing it afterwards. Loading returns Region.NULL_LIST once stored data counts as
 * expired, otherwise rows sorted by order. Saving replaces every row and records the load moment
 * in one transaction, so rows and timestamp change together.
 */
package ru.melsarel.brs2.commons.modules.regions.data

import io.realm.Realm

import javax.inject.Provider

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.regions.domain.Region

import rx.Single

class RegionsDaoImpl(
    private val realmProvider: Provider<Realm>,
    private val storedDataInfoDao: StoredDataInfoDao
) : RegionsDao {

    /**
     * Recomputed on each access, passing 60 to StoredDataInfoDao, so every load checks expiry
     * anew.
     */
    private val isExpired: Boolean
        get() = storedDataInfoDao.isStoredDataExpired(RegionData::class.java, 60L)

    override fun loadRegions(): Single<List<Region>> {
        return Single.fromCallable {
            val list: List<Region>
            realmProvider.get().use { realm ->
                if (isExpired) {
                    list = Region.NULL_LIST
                } else {
                    list = realm.where(RegionData::class.java)
                        .sort("order")
                        .findAll()
                        .map { data -> data.toDomain() }
                }
            }
            list
        }
    }

    override fun saveRegions(regions: List<Region>): Single<List<Region>> {
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    // Deleting first makes the save a full replacement rather than a merge.
                    clear(realm)
                    realm.insert(regions.map { r -> r.toData() })
                    storedDataInfoDao.saveLoadMomentInTransaction(realm, RegionData::class.java, now())
                }
            }
            regions
        }
    }

    private fun clear(realm: Realm) {
        // Must run inside the caller's transaction; otherwise require throws
        // IllegalArgumentException.
        require(realm.isInTransaction) {
            "Realm should be in transaction "
        }
        realm.delete(RegionData::class.java)
        storedDataInfoDao.clearLoadMomentInTransaction(realm, RegionData::class.java)
    }
}
