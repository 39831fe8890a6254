package ru.melsarel.brs2.commons.modules.payments.invoices

import io.realm.Realm
import javax.inject.Provider
import ru.melsarel.brs2.commons.functions.use
import ru.melsarel.brs2.commons.functions.useInTransaction
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import rx.Single
import timber.log.Timber

/**
 * счета
 */
class InvoicesDao(
        private val realmProvider: Provider<Realm>,
        private val storedDataInfoDao: StoredDataInfoDao,
        private val sessionManager: SessionManager
) {

    companion object {
        /**
         * Stored invoices count as expired 15 minutes after their load moment.
         */
        private const val INVOICES_EXPIRATION_MIN = 15L
    }

    /**
     * # занесенно в storedDataInfoDao
     * удаление всех данных из таблицы
     */
    fun deleteAll() = realmProvider.useInTransaction { realm -> doDeleteAll(realm) }
    /**
     * # занесенно в storedDataInfoDao
     * Удаление всех данных из таблицы в транзакции
     * @param realm - транзакция
     */
    private fun doDeleteAll(realm: Realm) {
        // The rows and the load moment are cleared in the same transaction. Otherwise the cache
        // could look fresh while the table is empty.
        realm.delete(Invoice::class.java)
        storedDataInfoDao.clearLoadMomentInTransaction(realm, Invoice::class.java)
    }
    /**
     * # занесенно в storedDataInfoDao
     * просрочены ли данные
     */
    fun isExpired() = storedDataInfoDao.isStoredDataExpired(Invoice::class.java, INVOICES_EXPIRATION_MIN)
    /**
     * # занесенно в storedDataInfoDao
     * просрочены ли данные, учитывая данное время загрузки
     * @param loadMoment - время загрузки из базы, обычно на основе неё и происходит решение
     */
    fun isCachedDataExpired(loadMoment: Long) = storedDataInfoDao.isCachedDataExpired(Invoice::class.java, loadMoment, INVOICES_EXPIRATION_MIN)
    /**
     * прочитать все счета текущего пользователя; пустой список, если данные просрочены
     */
    fun loadAll(): Single<List<Invoice>> {
        Timber.d("... loadAll, isExpired: ${isExpired()}")
        // Expired data yields the shared empty list without touching Realm, even if rows are still
        // stored.
        return if (isExpired()) Single.just(Invoice.NULL_LIST) else
            Single.fromCallable { realmProvider.use { realm ->
                realm.copyFromRealm(realm.where(Invoice::class.java).equalTo("login", sessionManager.session!!.login).sort("serverOrder").findAll()) } }
    }
    /**
     * сохраняет все, предварительно удалив старые данные
     */
    fun saveAll(invoices: List<Invoice>): Single<List<Invoice>> =
            Single.fromCallable {
                // Delete, insert and the new load moment are committed together. A failure leaves
                // the previous data and timestamp in place.
                realmProvider.get().use { realm -> realm.executeTransaction {
                    doDeleteAll(realm)
                    realm.insert(invoices)
                    storedDataInfoDao.saveLoadMomentInTransaction(realm, Invoice::class.java)
                } }
                // Returns the input list sorted by serverOrder, not a re-read from Realm.
                return@fromCallable invoices.sortedWith(Invoice.DEFAULT_COMPARATOR)
            }
    /**
     * получить счет по ID
     */
    fun getById(id: String): Single<Invoice?> = Single.fromCallable { realmProvider.get().use { realm ->
        realm.where(Invoice::class.java).equalTo("invoiceID", id).findFirst()?.let { realm.copyFromRealm(it)} } }
}
