/*
 * Caches the settlement list and each settlement's subway stations in Realm. Each load opens a
 * Realm, asks StoredDataInfoDao whether the stored class has expired, and otherwise copies the
 * rows out. Each save records a load moment, replaces the old rows and inserts the new ones in one
 * transaction. Settlements share one load moment; stations keep one per settlement id.
 */
package ru.melsarel.brs2.commons.modules.geo.dao

import io.realm.Realm

import javax.inject.Provider

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.geo.domain.Settlement
import ru.melsarel.brs2.commons.modules.geo.domain.Subway

import rx.Single

/**
 * Stores settlements and subway stations in Realm. A load gives the NULL_LIST marker when the
 * stored data has expired or nothing is stored, so the manager falls back to the server.
 */
class GeoDao(
    private val realmProvider: Provider<Realm>,
    private val storedDataInfoDao: StoredDataInfoDao
) {

    fun loadSettlements(): Single<List<Settlement>> =
        Single.fromCallable {
            // use closes the Realm when the block ends, so the rows are detached with
            // copyFromRealm before they are returned.
            realmProvider.get().use { realm ->
                if (storedDataInfoDao.isStoredDataExpired(realm, Settlement::class.java, expireAfter = EXPIRE_AFTER_MINUTES)) {
                    Settlement.NULL_LIST
                } else {
                    // Rows come back sorted by serverOrder; an empty table also gives the marker,
                    // so a saved empty list reads as nothing stored.
                    realm.copyFromRealm(realm.where(Settlement::class.java).sort("serverOrder").findAll())
                        .takeIf { it.isNotEmpty() } ?: Settlement.NULL_LIST
                }
            }
        }

    fun saveSettlements(settlements: List<Settlement>): Single<List<Settlement>> =
        Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    // The load moment, the delete and the insert commit together; an exception
                    // inside executeTransaction cancels all three.
                    storedDataInfoDao.saveLoadMomentInTransaction(realm, Settlement::class.java)
                    realm.delete(Settlement::class.java)
                    realm.insert(settlements)
                }
            }
            // Returns the list it was given, not the rows read back from Realm.
            settlements
        }

    /**
     * Stations are stored per settlement, each with its own load moment.
     */
    fun loadSubwayStations(settlementId: String): Single<List<Subway>> =
        Single.fromCallable {
            realmProvider.get().use { realm ->
                if (storedDataInfoDao.isStoredDataExpired(realm, Subway::class.java, EXPIRE_AFTER_MINUTES, settlementId)) {
                    Subway.NULL_LIST
                } else {
                    // Only rows whose settlement field equals settlementId are found, so stations
                    // saved with another value there never load for this id.
                    realm.copyFromRealm(realm.where(Subway::class.java).equalTo("settlement", settlementId).findAll())
                        .takeIf { it.isNotEmpty() } ?: Subway.NULL_LIST
                }
            }
        }

    fun saveSubwayStations(settlementId: String, stations: List<Subway>): Single<List<Subway>> =
        Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    storedDataInfoDao.saveLoadMomentInTransaction(realm, Subway::class.java, storedObjectLogin = settlementId)
                    // Only this settlement's stations are deleted; other settlements' stations and
                    // load moments stay.
                    realm.where(Subway::class.java).equalTo("settlement", settlementId).findAll().deleteAllFromRealm()
                    realm.insert(stations)
                }
            }
            stations
        }

    companion object {
        /**
         * 24 * 60 = 1440, which is one day when counted in minutes.
         */
        private const val EXPIRE_AFTER_MINUTES = 24 * 60L
    }
}
