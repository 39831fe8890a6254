/*
 * Records, per Realm object class and login, the moment that data was last loaded. It keeps
 * StoredDataInfo rows in Realm and mirrors them in an in-memory HashMap keyed "SimpleName-login".
 * The map is filled from Realm at construction and is checked first on lookups; a miss is read or
 * created inside a transaction and then cached. Expiry checks compare the stored loadedAt with the
 * current clock, in minutes. The InTransaction methods take a caller's Realm that is already in a
 * transaction, while the others open a Realm from the provider and close it with use.
 */
package ru.melsarel.brs2.commons.modules.core.dao

import io.realm.Realm
import io.realm.RealmObject
import javax.inject.Provider
import ru.melsarel.brs2.commons.functions.now

class StoredDataInfoDao(
    private val realmProvider: Provider<Realm>,
) {

    /**
     * Holds unmanaged objects (new instances or copyFromRealm results), so entries stay readable
     * after the Realm that produced them is closed.
     */
    private val storedDataHashMap = HashMap<String, StoredDataInfo>()

    init {
        restoreHashMap()
    }

    private fun createStoredDataInfoId(
        objectClass: Class<out RealmObject>,
        storedObjectLogin: String,
    ): String {
        // For example, a class named User with login "all" gives "User-all". Classes that share a
        // simple name in different packages map to the same id.
        return "${objectClass.simpleName}-$storedObjectLogin"
    }

    fun clearAllInTransaction(transactionRealm: Realm) {
        // Emptying the map together with the table makes later lookups create fresh records
        // instead of returning cached ones.
        transactionRealm.delete(StoredDataInfo::class.java)
        storedDataHashMap.clear()
    }

    private fun restoreHashMap() {
        storedDataHashMap.clear()
        realmProvider.get().use {
            it.executeTransaction { realm ->
                realm.where(StoredDataInfo::class.java).findAll()
                    .forEach { storedDataInfo ->
                        val newStoredDataInfo = realm.copyFromRealm(storedDataInfo)
                        // Rows with a null id are cached under the empty-string key.
                        storedDataHashMap[newStoredDataInfo.id ?: ""] = newStoredDataInfo
                    }
            }

        }
    }

    fun getStoredInfo(
        objectClass: Class<out RealmObject>,
        storedObjectLogin: String = "all",
    ): StoredDataInfo {
        val storedDataInfoId = createStoredDataInfoId(objectClass, storedObjectLogin)
        var storedDataInfo = storedDataHashMap[storedDataInfoId]
        // On a miss, this opens its own Realm and delegates to the transactional overload, which
        // always assigns a non-null value, so the !! below holds.
        if (storedDataInfo == null) {
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    storedDataInfo = getStoredInfo(realm, objectClass, storedObjectLogin)
                }
            }
        }
        return storedDataInfo!!
    }

    fun getStoredInfo(
        transactionRealm: Realm,
        objectClass: Class<out RealmObject>,
        storedObjectLogin: String,
    ): StoredDataInfo {
        val storedDataInfoId = createStoredDataInfoId(objectClass, storedObjectLogin)
        var storedDataInfo = storedDataHashMap[storedDataInfoId]
        if (storedDataInfo == null) {
            // The Realm is checked only after the map misses; the result is cached in both
            // branches, so later calls skip Realm.
            storedDataInfo =
                transactionRealm.where(StoredDataInfo::class.java).equalTo("id", storedDataInfoId)
                    .findFirst()
            if (storedDataInfo == null) {
                storedDataInfo = StoredDataInfo().apply {
                    id = storedDataInfoId
                }
                // The map keeps this unmanaged instance, not a managed copy, so later edits reach
                // Realm only through insertOrUpdate.
                transactionRealm.insert(storedDataInfo)
                storedDataHashMap[storedDataInfoId] = storedDataInfo
            } else {
                // Detached so the cached object remains usable once the transaction's Realm
                // closes.
                storedDataInfo = transactionRealm.copyFromRealm(storedDataInfo)!!
                storedDataHashMap[storedDataInfoId] = storedDataInfo
            }
        }
        return storedDataInfo
    }

    /**
     * Sets the loaded-at moment of the stored info inside the caller's transaction; the map holds
     * the same object, so it stays in step.
     */
    fun saveLoadedAtTimestamp(
        transactionRealm: Realm,
        objectClass: Class<out RealmObject>,
        storedObjectLogin: String,
        moment: Long,
    ) {
        val storedDataInfo = getStoredInfo(transactionRealm, objectClass, storedObjectLogin)
        storedDataInfo.loadedAt = moment
        transactionRealm.insertOrUpdate(storedDataInfo)
    }

    fun updateStoredInfo(storedDataInfo: StoredDataInfo) {
        // The map entry is replaced first, and then the same object is written in a separate
        // transaction.
        storedDataHashMap[storedDataInfo.id ?: ""] = storedDataInfo
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                realm.insertOrUpdate(storedDataInfo)
            }
        }
    }

    fun getSavedMoment(objectClass: Class<out RealmObject>, storedObjectLogin: String = "all") =
        getStoredInfo(objectClass, storedObjectLogin).loadedAt

    fun isCachedDataExpired(objectClass: Class<out RealmObject>, requestCacheTimeMillis: Long, cacheExpireAfter: Long, storedObjectLogin: String = "all"): Boolean = isCachedDataMomentExpired(
        requestCacheTimeMillis,
        getStoredInfo(objectClass, storedObjectLogin).loadedAt,
        cacheExpireAfter
    )

    fun isStoredDataExpired(objectClass: Class<out RealmObject>, expireAfter: Long, storedObjectLogin: String = "all") = isStoredDataMomentExpired(getStoredInfo(objectClass, storedObjectLogin).loadedAt, expireAfter)

    fun isStoredDataExpired(realm: Realm, objectClass: Class<out RealmObject>, expireAfter: Long, storedObjectLogin: String = "all") = isStoredDataMomentExpired(getStoredInfo(realm, objectClass, storedObjectLogin).loadedAt, expireAfter)

    // Expired when older than cacheExpireAfter minutes or saved after the request moment
    private fun isCachedDataMomentExpired(requestCacheTimeMillis: Long, savedToCacheTimeMillis: Long, cacheExpireAfter: Long): Boolean {
        val liveTime = System.currentTimeMillis() - savedToCacheTimeMillis
        // Minutes become milliseconds: cacheExpireAfter = 5 gives 300000, so data saved 400000 ms
        // ago is expired.
        val cacheExpirationTime = (cacheExpireAfter * 60 * 1000)
        // Data is also treated as expired when it was saved after requestCacheTimeMillis, even if
        // it is still fresh.
        return (liveTime > cacheExpirationTime) || (savedToCacheTimeMillis > requestCacheTimeMillis)
    }

    private fun isStoredDataMomentExpired(lastDataLoadTime: Long, expireAfterMin: Long): Boolean {
        // With expireAfterMin = 10 the limit is 600000 ms. A loadedAt of 0 makes the difference
        // equal the full epoch time, so such data counts as expired for any realistic limit.
        return (System.currentTimeMillis() - lastDataLoadTime) > (expireAfterMin * 60 * 1000)
    }

    fun clearLoadMoment(objectClass: Class<out RealmObject>, storedObjectLogin: String = "all") {
        getStoredInfo(objectClass, storedObjectLogin).apply {
            // Resetting to zero makes the expiry checks report this data as expired on the next
            // call.
            this.loadedAt = 0L
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    realm.insertOrUpdate(this)
                }
            }
        }
    }

    fun clearLoadMomentInTransaction(
        transactionRealm: Realm,
        objectClass: Class<out RealmObject>,
        storedObjectLogin: String = "all"
    ) {
        // This guard runs before getStoredInfo, which may insert a new record and needs an active
        // transaction.
        if (!transactionRealm.isInTransaction) {
            throw RuntimeException("Запрос должен выполняться внутри транзакции")
        }
        getStoredInfo(transactionRealm, objectClass, storedObjectLogin).apply {
            this.loadedAt = 0L
            transactionRealm.insertOrUpdate(this)
        }
    }

    fun saveLoadMoment(objectClass: Class<out RealmObject>, time: Long = now(), storedObjectLogin: String = "all") {
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                // it is the Realm inside the transaction, so the InTransaction check always passes
                // here.
                saveLoadMomentInTransaction(it, objectClass, time, storedObjectLogin)
            }
        }
    }

    fun saveLoadMomentInTransaction(
        transactionRealm: Realm,
        objectClass: Class<out RealmObject>,
        time: Long = now(),
        storedObjectLogin: String = "all"
    ) {
        getStoredInfo(transactionRealm, objectClass, storedObjectLogin).apply {
            this.loadedAt = time
            // Here the transaction check comes after the lookup and after loadedAt is set on the
            // cached object.
            if (transactionRealm.isInTransaction) {
                transactionRealm.insertOrUpdate(this)
            } else {
                throw RuntimeException("Запрос должен выполняться внутри транзакции")
            }
        }
    }

    companion object

}
