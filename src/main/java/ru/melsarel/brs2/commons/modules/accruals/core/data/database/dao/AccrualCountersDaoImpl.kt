/*
 * Keeps at most one accruals counter in Realm and records a load moment for it through
 * StoredDataInfoDao. save and clear replace or remove the stored row, and write or clear that
 * moment, inside one transaction. load first checks the moment through isExpired and falls back to
 * AccrualsCounter.NULL when the data is stale, absent or unreadable. save and load do their work
 * only when the returned Single is subscribed, whereas clear runs on the calling thread.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao

import io.realm.Realm
import javax.inject.Provider
import kotlin.io.use
import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.model.AccrualsCounter
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.model.AccrualsCounterData
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.model.toData
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.model.toDomain
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import rx.Single
import timber.log.Timber

class AccrualCountersDaoImpl(
    private val realmProvider: Provider<Realm>,
    private val storedDataInfoDao: StoredDataInfoDao
) : AccrualCountersDao {

    /**
     * Passes 15 as the expiry limit; its unit and the comparison are decided by StoredDataInfoDao.
     */
    fun isExpired(): Boolean {
        return storedDataInfoDao.isStoredDataExpired(
            objectClass = AccrualsCounterData::class.java,
            expireAfter = 15L
        )
    }

    override fun clear() {
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                // Deleting the row and clearing the load moment in the same transaction commits
                // both changes together.
                realm.delete(AccrualsCounterData::class.java)

                storedDataInfoDao.clearLoadMomentInTransaction(
                    transactionRealm = realm,
                    objectClass = AccrualsCounterData::class.java
                )
            }
        }
    }

    override fun save(accrualsCounter: AccrualsCounter): Single<AccrualsCounter> {
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    // Removing the previous counter before inserting keeps at most one row, so
                    // findFirst in load reads the counter just saved.
                    realm.delete(AccrualsCounterData::class.java)
                    realm.insert(accrualsCounter.toData())

                    storedDataInfoDao.saveLoadMomentInTransaction(
                        transactionRealm = realm,
                        objectClass = AccrualsCounterData::class.java
                    )
                }
            }

            // Returns the argument as given, not a value read back from Realm.
            return@fromCallable accrualsCounter
        }
    }

    override fun load(): Single<AccrualsCounter> {
        return Single.fromCallable {
            // An expired counter is reported as NULL without opening a Realm instance.
            if (isExpired()) return@fromCallable AccrualsCounter.NULL

            realmProvider.get().use { realm ->
                try {
                    return@fromCallable realm
                        .where(AccrualsCounterData::class.java)
                        .findFirst()
                        ?.toDomain()
                        ?: AccrualsCounter.NULL
                } catch (e: Exception) {
                    // Query or mapping failures are logged and reported as NULL instead of failing
                    // the Single.
                    Timber.e(e)
                    return@fromCallable AccrualsCounter.NULL
                }
            }
        }
    }
}
