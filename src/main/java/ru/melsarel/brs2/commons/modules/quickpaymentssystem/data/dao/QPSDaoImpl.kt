/*
 * Keeps one cached QPS state in Realm behind RxJava Single and Completable wrappers, so the work
 * runs on subscription. Each call takes a Realm from the provider and closes it through use.
 * Saving replaces the row and stamps its load moment in one transaction. Loading yields
 * QPSState.NULL once that stamp counts as expired, and clearing removes both.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao

import io.realm.Realm
import javax.inject.Provider
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.model.QPSStateData
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.model.toData
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.model.toDomain
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join.QPSState
import rx.Completable
import rx.Single
import timber.log.Timber

class QPSDaoImpl(
    private val realmProvider: Provider<Realm>,
    private val storedDataInfoDao: StoredDataInfoDao
) : QPSDao {

    override fun loadState(): Single<QPSState> {
        return Single.fromCallable {
            Timber.d("... loadState")
            // Checked before opening Realm, so an expired row is never read; it is also not
            // deleted here.
            if (isStateDataExpired())
                return@fromCallable QPSState.NULL

            with(realmProvider.get()) {
                use {
                    where(QPSStateData::class.java)
                        .findFirst()
                        ?.toDomain()
                        ?: QPSState.NULL
                }
            }
        }
    }

    override fun saveState(qpsState: QPSState): Single<QPSState> {
        return Single.fromCallable {
            Timber.d("... saveState")
            with(realmProvider.get()) {
                use {
                    executeTransaction {
                        // Deleting first keeps at most one row, which findFirst in loadState
                        // relies on.
                        delete(QPSStateData::class.java)
                        insert(qpsState.toData())
                        // Stamped inside the same transaction, so the row and its load moment
                        // commit or roll back together.
                        storedDataInfoDao.saveLoadMomentInTransaction(this, QPSStateData::class.java)
                    }
                }
            }
            qpsState
        }
    }

    override fun clear(): Completable = Completable.fromCallable {
        realmProvider.get().use {
            it.executeTransaction { realmInner -> clear(realmInner, storedDataInfoDao) }
        }
    }

    private fun isStateDataExpired(): Boolean =
        storedDataInfoDao.isStoredDataExpired(
            QPSStateData::class.java,
            1440L
        )

    companion object {

        // Expects a Realm already in a transaction and neither opens nor closes it, so callers can
        // clear this cache inside a larger transaction.
        fun clear(realmInTransaction: Realm, storedDataInfoDao: StoredDataInfoDao) {
            with(realmInTransaction) {
                delete(QPSStateData::class.java)
                storedDataInfoDao.clearLoadMomentInTransaction(this, QPSStateData::class.java)
            }
        }
    }
}
