/*
 * Keeps the subscription list in Realm as a replace-all cache and tracks its freshness through
 * StoredDataInfoDao, keyed by the ContractorSubscriptionData class. save and deleteAll clear both
 * tables and update or clear the load moment in the same transaction, so the rows and their
 * timestamp always change together. load checks isExpired first and returns Subscription.NULL_LIST
 * instead of reading stale rows.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao

import io.realm.Realm
import rx.Single
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.model.ContractorSubscriptionData
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.model.ContractorSubscriptionParamValueData
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.model.toData
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.model.toDomain
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.subscriptions.Subscription
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import javax.inject.Provider

class SubscriptionsDaoImpl(
    private val realmProvider: Provider<Realm>,
    private val storedDataInfoDao: StoredDataInfoDao
) : SubscriptionsDao {

    override fun isExpired(): Boolean {
        // Compares the load moment written by save and cleared by deleteAll against
        // EXPIRED_PERIOD.
        return storedDataInfoDao.isStoredDataExpired(ContractorSubscriptionData::class.java, EXPIRED_PERIOD)
    }

    override fun save(subscriptions: List<Subscription>): Single<List<Subscription>> {
        // The write runs only when the Single is subscribed, and the input list is then returned
        // unchanged.
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    // Param values are removed explicitly because deleting parent rows in Realm
                    // does not cascade; without this step, orphaned values would pile up across
                    // saves.
                    realm.delete(ContractorSubscriptionParamValueData::class.java)
                    realm.delete(ContractorSubscriptionData::class.java)
                    realm.insert(subscriptions.map { it.toData() })
                    storedDataInfoDao.saveLoadMomentInTransaction(realm, ContractorSubscriptionData::class.java)
                }
            }
            subscriptions
        }
    }

    override fun load(): Single<List<Subscription>> {
        return Single.fromCallable {
            // Mapping to domain objects happens inside use because Realm results stop being
            // readable once the instance is closed.
            when {
                isExpired() -> Subscription.NULL_LIST
                else -> realmProvider.get().use { realm ->
                    realm
                        .where(ContractorSubscriptionData::class.java)
                        .findAll()
                        .map { it.toDomain() }
                }
            }
        }
    }

    override fun deleteAll() {
        // Unlike save and load, this runs at once on the caller's thread.
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                realm.delete(ContractorSubscriptionParamValueData::class.java)
                realm.delete(ContractorSubscriptionData::class.java)
                storedDataInfoDao.clearLoadMomentInTransaction(realm, ContractorSubscriptionData::class.java)
            }
        }
    }

    companion object {
        /**
         * Expiry threshold passed to isStoredDataExpired.
         */
        private const val EXPIRED_PERIOD = 60L
    }
}
