/*
 * Caches recurring operations in Realm and tracks their last load time through StoredDataInfoDao
 * under the key "all". Each public method defers its work into an Rx Single or Completable. The
 * work opens a Realm from the provider and closes it when done. Saving replaces the whole cache in
 * one transaction and stamps the load time. Loading returns a sentinel list once that time is
 * judged expired.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.dao

import io.realm.Realm
import io.realm.RealmResults

import javax.inject.Provider

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.model.IBRecurringOperationData
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.model.toData
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.model.toDomain
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation

import rx.Completable
import rx.Single

class IBRecurringOperationsDaoImpl(
    private val realmProvider: Provider<Realm>,
    private val storedDataInfoDao: StoredDataInfoDao
) : IBRecurringOperationsDao {

    override fun isStoredDataExpired(): Single<Boolean> = Single.fromCallable {
        isExpired()
    }

    /**
     * The key "all" must match the one stamped in doSaveOperations, or the load time written there
     * would never be read here.
     */
    private fun isExpired(): Boolean = storedDataInfoDao.isStoredDataExpired(
        IBRecurringOperationData::class.java,
        60L,
        "all"
    )

    /**
     * This also clears the load moment, so the next expiry check no longer sees the old save time.
     */
    override fun clear(): Completable = Completable.fromCallable {
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                IBRecurringOperationsDaoHelper.clear(realm, storedDataInfoDao)
            }
        }
    }

    override fun loadOperations(): Single<List<IBRecurringOperation>> = Single.fromCallable {
        // Expired data is not read, and callers get the NULL_LIST sentinel instead of stale rows.
        if (isExpired()) {
            IBRecurringOperation.NULL_LIST
        } else {
            doLoadOperations()
        }
    }

    private fun doLoadOperations(): List<IBRecurringOperation> {
        val realm: Realm = realmProvider.get()
        return realm.use {
            val realmResults: RealmResults<IBRecurringOperationData> = realm
                .where(IBRecurringOperationData::class.java)
                .sort(IBRecurringOperationData::serverOrder.name)
                .findAll()
            // Rows are mapped to domain objects before use closes the realm, because managed Realm
            // objects cannot be read after that.
            realmResults.map { it.toDomain() }
        }
    }

    override fun saveOperations(items: List<IBRecurringOperation>): Single<List<IBRecurringOperation>> =
        Single.fromCallable {
            doSaveOperations(items)
        }


    private fun doSaveOperations(operations: List<IBRecurringOperation>): List<IBRecurringOperation> {
        realmProvider.get().use { realm ->
            realm.executeTransaction { realmInTransaction ->
                // очистка старых данных
                IBRecurringOperationsDaoHelper.clear(realmInTransaction, storedDataInfoDao)
                // добавление новых данных
                val data = operations.map { it.toData() }
                realmInTransaction.insert(data)
                // обновление даты сохранения
                val newStoredDataInfo = storedDataInfoDao.getStoredInfo(
                    realmInTransaction, IBRecurringOperationData::class.java, "all"
                )
                newStoredDataInfo.loadedAt = now()
                // запись должна выполняться внутри транзакции
                if (!realmInTransaction.isInTransaction) {
                    throw RuntimeException("Запрос должен выполняться внутри транзакции")
                }
                realmInTransaction.insertOrUpdate(newStoredDataInfo)
            }
        }
        // Returns the input list as given, not a re-read of what was stored.
        return operations
    }

}
