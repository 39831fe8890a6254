/*
 * Caches the accrual item list in Realm and records a load moment for it through
 * StoredDataInfoDao. save and deleteAll drop every AccrualItemData and AccrualKeyValueData row,
 * then write or clear that moment, in one transaction. load returns AccrualItem.NULL_LIST when the
 * cache has expired, and otherwise the stored items sorted by serverOrder. save and load run when
 * their Single is subscribed, while deleteAll runs at once.
 */
package ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao

import io.realm.Realm
import javax.inject.Provider
import kotlin.io.use
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.model.AccrualItemData
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.model.AccrualKeyValueData
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.model.toData
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.model.toDomain
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.AccrualItem
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import rx.Single

class AccrualsDaoImpl(
    private val realmProvider: Provider<Realm>,
    private val storedDataInfoDao: StoredDataInfoDao
) : AccrualsDao {

    /**
     * Uses a limit of 60 against the moment saved for AccrualItemData; StoredDataInfoDao decides
     * the unit.
     */
    override fun isExpired(): Boolean {
        return storedDataInfoDao.isStoredDataExpired(
            objectClass = AccrualItemData::class.java,
            expireAfter = 60L
        )
    }

    override fun deleteAll() {
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                // AccrualKeyValueData rows are deleted explicitly because Realm does not remove
                // them when AccrualItemData rows are deleted.
                realm.delete(AccrualKeyValueData::class.java)
                realm.delete(AccrualItemData::class.java)

                storedDataInfoDao.clearLoadMomentInTransaction(
                    transactionRealm = realm,
                    objectClass = AccrualItemData::class.java
                )
            }
        }
    }

    override fun save(accruals: List<AccrualItem>): Single<List<AccrualItem>> {
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    // The list is replaced rather than merged; saving an empty list leaves no
                    // items but a fresh moment, so load then returns an empty list instead of
                    // NULL_LIST.
                    realm.delete(AccrualKeyValueData::class.java)
                    realm.delete(AccrualItemData::class.java)
                    realm.insert(accruals.map { it.toData() })

                    storedDataInfoDao.saveLoadMomentInTransaction(
                        transactionRealm = realm,
                        objectClass = AccrualItemData::class.java
                    )
                }
            }
            return@fromCallable accruals
        }
    }

    override fun load(): Single<List<AccrualItem>> {
        return Single.fromCallable {
            if (isExpired()) return@fromCallable AccrualItem.NULL_LIST

            // Mapping finishes inside use so domain items are built before the Realm instance
            // closes; a query error is not caught here and reaches the subscriber as a Single
            // error.
            realmProvider.get().use { realm ->
                return@fromCallable realm
                    .where(AccrualItemData::class.java)
                    .sort("serverOrder")
                    .findAll()
                    .map { it.toDomain() }
            }
        }
    }
}
