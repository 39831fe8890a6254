/*
 * Realm-backed cache of autopayments and their transaction histories, whose freshness is tracked
 * through load moments kept by StoredDataInfoDao. saveAll replaces the whole cache in one
 * transaction and stamps the load moment. loadAll returns NULL_LIST once that stamp is older than
 * the lifetime; otherwise it returns detached copies with contractor icons filled in. Histories
 * are stored per autopayment: saveHistory replaces them and sets isHistoryLoaded, and
 * isHistoryExpired combines that flag with the list's freshness. Each method takes its own Realm
 * from the provider and closes it through use.
 */
package ru.melsarel.brs2.commons.modules.payments.autopayments

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import javax.inject.Provider

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDao
import ru.melsarel.brs2.commons.utils.log.LoggerFactory

import rx.Single

import timber.log.Timber

/**
 * Дао для работы с автоплатежами (подписками).
 */
class AutopaymentsDao(
        private val realmProvider: Provider<Realm>,
        private val storedDataInfoDao: StoredDataInfoDao,
        private val contractorsDao: ContractorsDao
) {

    /**
     * "Очистить" кеш данных.
     */
    fun deleteAll() {
        // Runs synchronously on the caller's thread, unlike the Single-returning methods.
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                doDeleteAll(realm)
            }
        }
    }

    /**
     * Must run inside an open transaction, because clear deletes objects and clears load moments
     * in the current transaction.
     */
    private fun doDeleteAll(realm: Realm) {
        clear(realm, storedDataInfoDao)
    }

    fun isExpired(): Boolean {
        // Freshness is judged only by the load moment stored for AutoContractorPay, against the
        // 60-hour lifetime.
        val isExpired: Boolean = storedDataInfoDao.isStoredDataExpired(AutoContractorPay::class.java, CACHED_DATA_LIFETIME_IN_HOURS)
        logger.d("isExpired: $isExpired")
        return isExpired
    }

    fun isCachedDataExpired(lifeTimeInHours: Long): Boolean {
        return storedDataInfoDao.isCachedDataExpired(AutoContractorPay::class.java, lifeTimeInHours, CACHED_DATA_LIFETIME_IN_HOURS)
    }

    /**
     * Проверяет срок устаревания истории транзакций для конкретного автоплатежа.
     */
    fun isHistoryExpired(autopaymentId: String): Boolean {
        if (isExpired()) {
            // Данные об автоплатежах - это агрегатор для историй транзакций.
            // Если данные об автоплатежах устарели - история транзакций тоже.
            return true
        }
        // Opens a second Realm of its own, separate from the one used by isExpired.
        val autopayment: AutoContractorPay? = loadById(autopaymentId)
        return if (autopayment != null) {
            autopayment.isHistoryLoaded == false
        } else {
            // Заполнения автоплатежа еще не произошло => нет и транзакций
            true
        }
    }

    fun loadAll(): Single<List<AutoContractorPay>> {
        val isExpired: Boolean = isExpired()
        logger.d("loadAll, isExpired: $isExpired")
        if (isExpired) {
            // Returns without touching Realm, so stale rows still on disk are never handed out.
            return Single.just(AutoContractorPay.NULL_LIST)
        } else {
            // fromCallable defers the query until subscription, so it runs on whichever scheduler
            // subscribes.
            return Single.fromCallable<List<AutoContractorPay>> {
                val realm: Realm = realmProvider.get()
                // copyFromRealm detaches each object so it survives the close. The icon is then
                // set on that copy only and is not persisted.
                realm.use { realm1 ->
                    val autopayments: List<AutoContractorPay> = realm1.where(AutoContractorPay::class.java)
                            .findAll()
                            .map { pojoObject -> realm.copyFromRealm(pojoObject) }
                            .map { autoContractorPay: AutoContractorPay -> updateAutoPaymentIcon(realm, autoContractorPay) }
                    autopayments
                }
            }
        }
    }

    private fun updateAutoPaymentIcon(realm: Realm, autoContractorPay: AutoContractorPay): AutoContractorPay {
        val contractorId = autoContractorPay.getContractorId()
        // Skips the lookup when an icon is already present or there is no contractor id to search
        // by.
        if (autoContractorPay.contractorIcon != null || contractorId == null) {
            return autoContractorPay
        }

        // Uses the still-open realm. If no contractor is found, the icon stays null.
        val contractor  = contractorsDao.findManagedContractor(realm, contractorId)
        autoContractorPay.contractorIcon = contractor?.groupIcon

        return autoContractorPay
    }

    fun saveAll(items: List<AutoContractorPay>): Single<List<AutoContractorPay>> {
        return Single.fromCallable<List<AutoContractorPay>> {
            logger.d("saveAll")
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    // Wipes every autopayment, every transaction history and both load moments, so
                    // all cached histories must be reloaded after a list save.
                    doDeleteAll(realm)
                    realm.insert(items)
                    // The stamp is written in the same transaction as the data, so the two commit
                    // or fail together.
                    storedDataInfoDao.saveLoadMomentInTransaction(realm, AutoContractorPay::class.java)
                }
            }
            // Emits the input list as passed, not a re-read of what was stored.
            items
        }
    }

    /**
     * Deferred counterpart of loadById. It emits the detached copy, or null when no row matches.
     */
    fun getById(id: String): Single<AutoContractorPay?> {
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.where(AutoContractorPay::class.java)
                        .equalTo("id", id)
                        .findFirst()
                        ?.let { autopayment -> realm.copyFromRealm(autopayment) }
            }
        }
    }

    fun loadById(autopaymentId: String): AutoContractorPay? {
        realmProvider.get().use { realm ->
            return realm.where(AutoContractorPay::class.java)
                    .equalTo("id", autopaymentId)
                    .findFirst()
                    ?.let { autopayment -> realm.copyFromRealm(autopayment) }
        }
    }

    /**
     * Сохраняет цепоску транзакций для данного автоплатежа.
     */
    fun saveHistory(items: List<AutoContractorPayTransaction>, autopaymentId: String): Single<List<AutoContractorPayTransaction>> {
        return Single.fromCallable {
            Timber.d("... AUTOPAY saveHistory")
            val realm: Realm = realmProvider.get()
            realm.use { realm1 ->
                realm1.executeTransaction {
                    // Existing rows for this autopayment are removed first, so transactions
                    // missing from the new list do not linger.
                    realm1.where(AutoContractorPayTransaction::class.java)
                            .equalTo("autopaymentId", autopaymentId)
                            .findAll()
                            .deleteAllFromRealm()
                    realm1.insertOrUpdate(items)

                    // The flag is set on the managed object inside the transaction, so it is
                    // persisted. If the autopayment is not cached, nothing is flagged and
                    // isHistoryExpired keeps returning true.
                    realm1.where<AutoContractorPay?>(AutoContractorPay::class.java)
                            .equalTo("id", autopaymentId)
                            .findFirst()
                            ?.apply {
                                isHistoryLoaded = true
                            }
                }
                // Re-reads after the commit, so the result is sorted newest first and detached,
                // rather than the list that was passed in.
                loadHistory(autopaymentId)
            }
        }
    }

    /**
     * Выгружает историю транзакций для автоплатежа.
     */
    fun loadHistory(autopaymentId: String): List<AutoContractorPayTransaction> {
        realmProvider.get().use { realm ->
            val history: RealmResults<AutoContractorPayTransaction>? = realm.where(AutoContractorPayTransaction::class.java)
                    .equalTo("autopaymentId", autopaymentId)
                    .sort("date", Sort.DESCENDING)
                    .findAll()
            // An empty result skips copyFromRealm and returns emptyList().
            return if (history!!.isEmpty()) {
                emptyList()
            } else {
                realm.copyFromRealm(history)
            }
        }
    }

    companion object {

        /**
         * Срок валидности загруженных данных об автоплатежах.
         */
        private const val CACHED_DATA_LIFETIME_IN_HOURS = 60L

        private val logger = LoggerFactory.createLogger(3, "AUTOPAYMENTS_DAO")

        /**
         * Takes the realm and StoredDataInfoDao as parameters, so it needs no DAO instance. It
         * must be called inside a transaction.
         */
        fun clear(realm: Realm, storedDataInfoDao: StoredDataInfoDao) {
            logger.d("clear")
            realm.delete(AutoContractorPay::class.java)
            realm.delete(AutoContractorPayTransaction::class.java)
            storedDataInfoDao.clearLoadMomentInTransaction(realm, AutoContractorPay::class.java)
            storedDataInfoDao.clearLoadMomentInTransaction(realm, AutoContractorPayTransaction::class.java)
        }
    }
}
