/*
 * Reads and writes bank product data in a Realm database behind the BankProductsDao contract. Each
 * method takes a fresh Realm from the provider inside `use`, so the instance is closed when the
 * block ends, even on an early return. Reads copy managed rows out with copyFromRealm, so callers
 * get detached objects that stay readable after the close. Writes go through transaction objects
 * handed to executeTransaction, or through callables wrapped in Single.fromCallable, and many of
 * these receive this DAO instance itself. Methods built on Single.just do their database work at
 * call time and throw to the caller; methods built on Single.fromCallable wait until subscription
 * and report failures through onError.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import io.realm.RealmObject
import java.util.Comparator
import javax.inject.Provider
import ru.melsarel.brs2.commons.modules.bankproducts.dao.model.BankProductsTotalRemainsData
import ru.melsarel.brs2.commons.modules.bankproducts.dao.model.LoyaltyProgramData
import ru.melsarel.brs2.commons.modules.bankproducts.dao.model.LoyaltyPromotionData
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Account
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentials
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Card
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardAvailLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardOperationsLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Credit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditPayment
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Deposit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.DepositTacitInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.InsuranceProgram
import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyProps
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.OperationConstraint
import ru.melsarel.brs2.commons.modules.bankproducts.domain.OperationConstraints
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PfmChart
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PfmChartItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSService
import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSServiceInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsLoadResult
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsTotalRemains
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.installment.data.db.model.InstallmentData
import ru.melsarel.brs2.commons.modules.installment.data.db.model.InstallmentsLoadedRegistry
import ru.melsarel.brs2.commons.modules.rscashback.domain.Promotion
import ru.melsarel.brs2.commons.modules.rscashback.domain.RSCashbackBonus
import ru.melsarel.brs2.commons.utils.log.Logger
import rx.Single
import timber.log.Timber

/**
 * Реализация [BankProductsDao]
 *
 * @property realmProvider Провайдер реалм
 */
class BankProductsDaoImpl(
    internal val realmProvider: Provider<Realm>,
    internal val storedDataInfoDao: StoredDataInfoDao,
) : BankProductsDao {
    /**
     * Tagged logger used by clear and loadBankProductsTotalRemains; like the two constructor
     * properties it is internal, so it is visible across the module.
     */
    internal val logger = Logger(5, "BANKPRODUCTS_DAO")

    /**
     * The query runs at call time, not on subscription; the emitted value is null when the table
     * is empty, otherwise a detached copy of the first row Realm returns.
     */
    override fun <T : RealmObject> loadFirst(clazz: Class<T>): Single<T?> {
        realmProvider.get().use { realm ->
            return Single.just(realm.where(clazz).findFirst()?.let { realm.copyFromRealm(it) })
        }
    }

    /**
     * All deletion logic, including how clearLog is used, is in ClearTransaction, which also
     * receives this DAO.
     */
    override fun <T : RealmObject> clear(clazz: Class<T>, clearLog: Boolean) {
        realmProvider.get().use { realm ->
            realm.executeTransaction(ClearTransaction(realm, this, clazz, clearLog))
        }
    }

    /**
     * Emits the caller's own item rather than any managed object, so later edits to it are not
     * written to the database.
     */
    override fun <T : RealmObject> clearAndSave(clazz: Class<T>, item: T): Single<T> {
        realmProvider.get().use { realm ->
            realm.executeTransaction(ClearAndSaveTransaction(realm, clazz, item))
        }
        return Single.just(item)
    }

    /**
     * Matches on the idBlank field. When there are no matches it emits a new empty list instead of
     * copying an empty result set.
     */
    override fun <T : RealmObject> loadItemsListForProduct(idBlank: String, clazz: Class<T>): Single<List<T>> {
        realmProvider.get().use { realm ->
            val result = realm.where(clazz).equalTo("idBlank", idBlank).findAll()
            return if (result.isNotEmpty()) {
                Single.just(realm.copyFromRealm(result))
            } else {
                Single.just(emptyList())
            }
        }
    }

    /**
     * Shares this instance's monitor with loadAll(login), so the two cannot run at the same
     * moment.
     */
    @Synchronized
    override fun clear() {
        logger.d("... clear")
        realmProvider.get().use { realm ->
            realm.executeTransaction(ClearPermissionsTransaction(realm, this))
        }
    }

    /**
     * Nothing is written until the Single is subscribed; the callable receives this DAO and the
     * whole load result.
     */
    override fun saveBankProductsLoadResult(loadResult: BankProductsLoadResult): Single<List<BankProductInfo>> {
        return Single.fromCallable(SaveBankProductsLoadResultCallable(this, loadResult))
    }

    /**
     * Deferred read that turns every stored BankProductsTotalRemainsData row into an AmountValue
     * keyed by currency.
     */
    override fun loadBankProductsTotalRemains(): Single<BankProductsTotalRemains> {
        return Single.fromCallable {
            logger.d("loadBankProductsTotalRemains")
            realmProvider.get().use { realm ->
                val remains = BankProductsTotalRemains()
                // Two rows with the same currency overwrite each other. For example, rows (100,
                // RUB), (50, USD), (30, RUB) read in that order give a map of RUB to 30 and USD to
                // 50. Values are read while the realm is open, so no managed object escapes.
                realm.where(BankProductsTotalRemainsData::class.java).findAll()
                    .map { AmountValue(it.amount, it.currency) }
                    .forEach { remains.map[it.currency] = it }
                remains
            }
        }
    }

    /**
     * The map from String to Int is passed as is to SaveBankProductsOrderTransaction, which does
     * all the writing.
     */
    override fun saveBankProductsOrder(order: Map<String, Int>) {
        realmProvider.get().use { realm ->
            realm.executeTransaction(SaveBankProductsOrderTransaction(realm, order))
        }
    }

    /**
     * The lock covers only building the Single. LoadAllCallable runs later, when the Single is
     * subscribed, and that is outside the lock.
     */
    @Synchronized
    override fun loadAll(login: String): Single<List<BankProductInfo>> {
        return Single.fromCallable(LoadAllCallable(this, login))
    }

    /**
     * Asks storedDataInfoDao about BankProduct's load moment, which
     * deleteBankProductsInTransaction clears. loadCardAvailableLimits and loadInfoMail pass the
     * same 15 for their own types.
     */
    override fun isStoredDataExpired(): Boolean =
        storedDataInfoDao.isStoredDataExpired(BankProduct::class.java, 15)

    override fun setFavoriteCard(idBlank: String) {
        realmProvider.get().use { realm ->
            realm.executeTransaction(SetFavoriteCardTransaction(realm, idBlank))
        }
    }

    /**
     * Deferred lookup by idBlank. The lambda yields null when no row matches, even though the
     * declared type is Single<T>.
     */
    override fun <T : RealmObject> getByIdBlank(idBlank: String, clazz: Class<T>): Single<T> {
        return Single.fromCallable {
            realmProvider.get().use { realm ->
                realm.where(clazz).equalTo("idBlank", idBlank).findFirst()?.let {
                    realm.copyFromRealm(it)
                }
            }
        }
    }

    /**
     * Deferred. SaveCallable gets this DAO and the object and runs only on subscription.
     */
    override fun <T : RealmObject> save(obj: T): Single<T> {
        return Single.fromCallable(SaveCallable(this, obj))
    }

    /**
     * Same deferred pattern as save, for a whole list.
     */
    override fun <T : RealmObject> saveItems(items: List<T>): Single<List<T>> {
        return Single.fromCallable(SaveItemsCallable(this, items))
    }

    /**
     * True for one or more matching rows, so duplicate idBlank values still count as present.
     */
    override fun <T : RealmObject> exists(idBlank: String, clazz: Class<T>): Boolean {
        realmProvider.get().use { realm ->
            return realm.where(clazz).equalTo("idBlank", idBlank).count() > 0
        }
    }

    override fun <T : RealmObject> delete(idBlank: String, clazz: Class<T>) {
        realmProvider.get().use { realm ->
            realm.executeTransaction(DeleteTransaction(realm, clazz, idBlank))
        }
    }

    override fun <T : RealmObject> count(clazz: Class<T>): Long {
        realmProvider.get().use { realm ->
            return realm.where(clazz).count()
        }
    }

    /**
     * Logs through Timber rather than the class logger. DeleteAllTransaction receives the realm
     * twice.
     */
    override fun <T : RealmObject> deleteAll(clazz: Class<T>) {
        Timber.d("*** delete all data of class ${clazz.simpleName}")

        realmProvider.get().use { realm ->
            realm.executeTransaction(DeleteAllTransaction(realm, realm, clazz))
        }
    }

    /**
     * The list is assigned inside the inline use block. It is copied while the realm is open and
     * sorted after it closes, which works because the copies are detached.
     */
    override fun <T : RealmObject> loadAll(clazz: Class<T>, comparator: Comparator<T>?): Single<List<T>> {
        var list: List<T>
        realmProvider.get().use { realm ->
            list = realm.copyFromRealm(realm.where(clazz).findAll())
        }
        return Single.just(sort(list, comparator))
    }

    /**
     * A null comparator returns the list unchanged in Realm order. Otherwise sortedWith builds a
     * new list and leaves the input as it is.
     */
    private fun <T : RealmObject> sort(list: List<T>, comparator: Comparator<T>?): List<T> {
        return comparator?.let { list.sortedWith(it) } ?: list
    }

    /**
     * Works on detached copies, so setting itemsSorted changes only the returned objects and
     * writes nothing to the database.
     */
    override fun loadPfmChart(idBlank: String): Single<List<PfmChart>> {
        realmProvider.get().use { realm ->
            val results = realm.copyFromRealm(
                realm.where(PfmChart::class.java)
                    .equalTo("idBlank", idBlank)
                    .findAll()
            )
            // Charts whose items are null or empty are skipped, so their itemsSorted keeps
            // whatever value the model gives it. Every chart, skipped or not, stays in the result
            // and is then ordered by PfmChart.COMPARATOR.
            results.filterNot { it.items.isNullOrEmpty() }.forEach {
                it.itemsSorted = it.items?.sortedWith(PfmChartItem.COMPARATOR) ?: emptyList()
            }
            return Single.just(results.sortedWith(PfmChart.COMPARATOR))
        }
    }

    /**
     * Statements are looked up by their id field, not by idBlank. The result is a detached copy,
     * or null when nothing matches.
     */
    override fun loadStatement(statementId: String?): BankProductTransactionItem? {
        realmProvider.get().use { realm ->
            return realm.where(BankProductTransactionItem::class.java).equalTo("id", statementId)
                .findFirst()?.let {
                    realm.copyFromRealm(it)
                }
        }
    }

    /**
     * Emits nothing of its own and returns the same item the caller passed in after the
     * transaction commits.
     */
    override fun updateStatementDetails(item: BankProductTransactionItem): BankProductTransactionItem {
        realmProvider.get().use { realm ->
            realm.executeTransaction(UpdateStatementDetailsTransaction(realm, realm, item))
        }
        return item
    }

    /**
     * Reads the flag from the managed object while the realm is still open, so no copy is needed.
     * A missing product gives false.
     */
    override fun isInsuranceDataLoaded(idBlank: String): Boolean {
        realmProvider.get().use { realm ->
            return realm.where(BankProduct::class.java)
                .equalTo("idBlank", idBlank)
                .findFirst()
                ?.getInsuranceLoaded()
                ?: false
        }
    }

    override fun clearInsuranceData(idBlank: String) {
        realmProvider.get().use { realm ->
            realm.executeTransaction(ClearInsuranceDataTransaction(realm, idBlank))
        }
    }

    /**
     * The transaction commits before the Single is built, and the Single emits the same list that
     * was passed in.
     */
    override fun saveInsuranceData(
        bankProductInfo: BankProductInfo,
        insuranceData: List<InsuranceProgram>?
    ): Single<List<InsuranceProgram>> {
        realmProvider.get().use { realm ->
            realm.executeTransaction(SaveInsuranceDataTransaction(realm, insuranceData, bankProductInfo))
            return Single.just(insuranceData)
        }
    }

    /**
     * The comparison with true also turns a missing product into false.
     */
    override fun isPfmLoaded(idBlank: String): Boolean {
        realmProvider.get().use { realm ->
            return realm.where(BankProduct::class.java)
                .equalTo("idBlank", idBlank)
                .findFirst()
                ?.getPfmLoaded() == true
        }
    }

    override fun savePfm(idBlank: String, items: List<PfmChart>) {
        realmProvider.get().use { realm ->
            realm.executeTransaction(SavePfmTransaction(realm, idBlank, items))
        }
    }

    /**
     * Eager write. The caller's info object is emitted after commit.
     */
    override fun saveDepositTacitInfo(info: DepositTacitInfo): Single<DepositTacitInfo> {
        realmProvider.get().use { realm ->
            realm.executeTransaction(SaveDepositTacitInfoTransaction(realm, info))
        }
        return Single.just(info)
    }

    override fun clearTransactionLog(idBlank: String) {
        realmProvider.get().use { realm ->
            realm.executeTransaction(ClearTransactionLogTransaction(realm, idBlank))
        }
    }

    /**
     * Only this write method logs its arguments. The id is passed to the transaction as given.
     */
    override fun setBankProductIsVisible(id: String, visible: Boolean) {
        Timber.d("... setBankProductIsVisible $id / $visible")
        realmProvider.get().use { realm ->
            realm.executeTransaction(SetBankProductIsVisibleTransaction(realm, id, visible))
        }
    }

    /**
     * Eager write scoped to one idBlank. It returns the same limits object.
     */
    override fun saveLimitsData(idBlank: String, limits: CardOperationsLimit): Single<CardOperationsLimit> {
        realmProvider.get().use { realm ->
            realm.executeTransaction(SaveLimitsDataTransaction(realm, idBlank, limits))
        }
        return Single.just(limits)
    }

    /**
     * Reads the isLimitsDataLoaded property of the managed row. If no product has this idBlank the
     * result is false.
     */
    override fun isLimitsDataLoaded(idBlank: String): Boolean {
        realmProvider.get().use { realm ->
            return realm.where(BankProduct::class.java)
                .equalTo("idBlank", idBlank)
                .findFirst()
                ?.isLimitsDataLoaded
                ?: false
        }
    }

    override fun clearLimitsData(idBlank: String) {
        realmProvider.get().use { realm ->
            realm.executeTransaction(ClearLimitsDataTransaction(realm, idBlank))
        }
    }

    /**
     * Synchronous detached copy of the product, or null if absent.
     */
    override fun getBankProduct(idBlank: String): BankProduct? {
        realmProvider.get().use { realm ->
            return realm.where(BankProduct::class.java)
                .equalTo("idBlank", idBlank)
                .findFirst()?.let {
                    realm.copyFromRealm(it)
                }
        }
    }

    /**
     * Deferred. UpdateInstallmentCountCallable computes the emitted Int.
     */
    override fun updateInstallmentCount(installmentIdBlank: String, count: Int): Single<Int> =
        Single.fromCallable(UpdateInstallmentCountCallable(this, installmentIdBlank, count))

    /**
     * Deferred read guarded by the stored-data check for CardAvailLimit.
     */
    override fun loadCardAvailableLimits(): Single<List<CardAvailLimit>> =
        Single.fromCallable {
            // When the data is expired, CardAvailLimit.NULL_LIST is returned without querying
            // rows. Data that is fresh but has no rows gives an ordinary empty list instead, so
            // callers can tell the two cases apart.
            if (storedDataInfoDao.isStoredDataExpired(CardAvailLimit::class.java, 15)) {
                CardAvailLimit.NULL_LIST
            } else {
                // Each row is copied on its own through map while the realm is open.
                realmProvider.get().use { realm ->
                    realm.where(CardAvailLimit::class.java).findAll().map { realm.copyFromRealm(it) }
                }
            }
        }

    override fun saveCardAvailableLimits(items: List<CardAvailLimit>): Single<List<CardAvailLimit>> =
        Single.fromCallable(SaveCardAvailableLimitsCallable(this, items))

    override fun deleteCardAvailableLimits() {
        realmProvider.get().use { realm ->
            realm.executeTransaction(DeleteCardAvailableLimitsTransaction(realm, this))
        }
    }

    /**
     * Deferred read. Expired data and a missing row both give MailInfo.NULL, so callers cannot
     * tell them apart.
     */
    override fun loadInfoMail(): Single<MailInfo?> =
        Single.fromCallable {
            if (storedDataInfoDao.isStoredDataExpired(MailInfo::class.java, 15)) {
                MailInfo.NULL
            } else {
                realmProvider.get().use { realm ->
                    realm.where(MailInfo::class.java).findFirst()?.let {
                        realm.copyFromRealm(it)
                    }
                } ?: MailInfo.NULL
            }
        }

    override fun saveInfoMail(mailInfo: MailInfo): Single<MailInfo?> =
        Single.fromCallable(SaveInfoMailCallable(this, mailInfo))

    override fun deleteInfoMail() {
        realmProvider.get().use { realm ->
            realm.executeTransaction(DeleteInfoMailTransaction(realm, this))
        }
    }

    /**
     * Unlike the other delete methods, this transaction gets only the realm and not this DAO.
     */
    override fun deleteCardDetails() {
        realmProvider.get().use { realm ->
            realm.executeTransaction(DeleteCardDetailsTransaction(realm))
        }
    }

    companion object {
        /**
         * Static helper that a transaction already running on the given realm can call. It never
         * opens or commits a transaction of its own.
         */
        fun deleteBankProductsInTransaction(realm: Realm, storedDataInfoDao: StoredDataInfoDao) {
            // Calling it outside a transaction raises IllegalStateException through error() before
            // anything is deleted.
            if (!realm.isInTransaction) {
                error("Должно выполняться внутри транзакции")
            }

            // Dependent and related tables are removed before BankProduct, which by the existing
            // note must come last.
            realm.delete(Account::class.java)
            realm.delete(Card::class.java)
            realm.delete(CreditPayment::class.java)
            realm.delete(Credit::class.java)
            realm.delete(Deposit::class.java)
            realm.delete(AccountCredentials::class.java)
            realm.delete(BankProductTransactionItem::class.java)
            realm.delete(RSCashbackBonus::class.java)
            realm.delete(Promotion::class.java)
            // For CardAvailLimit, CardOperationsLimit, MailInfo, SMSServiceInfo and BankProduct,
            // the load moment is cleared in the same transaction just before the rows are deleted.
            // A rollback therefore restores the moment and the rows together.
            storedDataInfoDao.clearLoadMomentInTransaction(realm, CardAvailLimit::class.java)
            realm.delete(CardAvailLimit::class.java)
            storedDataInfoDao.clearLoadMomentInTransaction(realm, CardOperationsLimit::class.java)
            realm.delete(CardOperationsLimit::class.java)
            realm.delete(CardLimit::class.java)
            storedDataInfoDao.clearLoadMomentInTransaction(realm, MailInfo::class.java)
            realm.delete(MailInfo::class.java)
            realm.delete(SMSService::class.java)
            storedDataInfoDao.clearLoadMomentInTransaction(realm, SMSServiceInfo::class.java)
            realm.delete(SMSServiceInfo::class.java)
            realm.delete(InsuranceProgram::class.java)
            realm.delete(PfmChartItem::class.java)
            realm.delete(PfmChart::class.java)
            realm.delete(DepositTacitInfo::class.java)
            realm.delete(LoyaltyPromotionData::class.java)
            realm.delete(LoyaltyProgramData::class.java)
            realm.delete(OperationConstraints::class.java)
            realm.delete(OperationConstraint::class.java)
            realm.delete(InstallmentsLoadedRegistry::class.java)
            realm.delete(InstallmentData::class.java)
            realm.delete(BankProductsTotalRemainsData::class.java)
            realm.delete(LoyaltyProps::class.java)
            // !!! в самом конце
            storedDataInfoDao.clearLoadMomentInTransaction(realm, BankProduct::class.java)
            // Everything above commits or rolls back with the caller's transaction, so a failure
            // part way through leaves no partial deletion.
            realm.delete(BankProduct::class.java)
        }
    }
}
