/*
 * Implements BankProductsDao without storage and keeps no fields, so no state carries over between
 * calls and call order does not matter. Reads give empty lists, null, zero or default-built
 * objects. Writes either do nothing, log a Timber debug line, or hand their argument back in a
 * Single. A save followed by a load therefore never returns what was saved.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.RealmObject

import java.util.Comparator

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardAvailLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardOperationsLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.DepositTacitInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.InsuranceProgram
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PfmChart
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsLoadResult
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsTotalRemains
import ru.melsarel.brs2.commons.modules.bankproducts.domain.toSortedInfoList

import rx.Single

import timber.log.Timber

class BankProductsDaoFake: BankProductsDao {

    override fun <T : RealmObject> getByIdBlank(idBlank: String, clazz: Class<T>): Single<T> {
        // The Single emits null instead of a record, whatever idBlank or class is passed.
        return Single.just(null)
    }

    /**
     * Returns true for any idBlank, yet getBankProduct still returns null for that same id.
     */
    override fun <T : RealmObject> exists(idBlank: String, clazz: Class<T>): Boolean = true

    /**
     * Reports stored data as expired on every call, so callers that branch on expiry take the
     * expired path.
     */
    override fun isStoredDataExpired(): Boolean {
        return true
    }

    override fun getBankProduct(idBlank: String): BankProduct? = null

    override fun loadPfmChart(idBlank: String): Single<List<PfmChart>> {
        return Single.just(listOf())
    }

    override fun loadAll(login: String): Single<List<BankProductInfo>> {
        return Single.just(listOf())
    }

    override fun saveBankProductsLoadResult(loadResult: BankProductsLoadResult): Single<List<BankProductInfo>> {
        // Unlike the other saves, this one transforms its input: bankProducts goes through
        // toSortedInfoList and nothing is kept. A later loadAll(login) still returns an empty
        // list.
        return Single.just(loadResult.bankProducts.toSortedInfoList())
    }

    override fun saveBankProductsOrder(order: Map<String, Int>) {
    }

    /**
     * The comparator is ignored, and the list is empty for every class.
     */
    override fun <T : RealmObject> loadAll(clazz: Class<T>, comparator: Comparator<T>?): Single<List<T>> {
        return Single.just(listOf<T>())
    }

    override fun loadStatement(statementId: String?): BankProductTransactionItem? = null

    /**
     * Hands back the same item instance, with no details added.
     */
    override fun updateStatementDetails(item: BankProductTransactionItem): BankProductTransactionItem = item

    override fun saveLimitsData(
        idBlank: String,
        limits: CardOperationsLimit
    ): Single<CardOperationsLimit> {
        // Emits a new default CardOperationsLimit, not the limits argument.
        return Single.just(CardOperationsLimit())
    }

    override fun saveInsuranceData(
        bankProductInfo: BankProductInfo,
        insurancePrograms: List<InsuranceProgram>?
    ): Single<List<InsuranceProgram>> {
        return Single.just(listOf())
    }

    /**
     * False here, in isLimitsDataLoaded and in isPfmLoaded, so callers that check these treat the
     * data as not yet loaded.
     */
    override fun isInsuranceDataLoaded(idBlank: String): Boolean = false

    override fun clearInsuranceData(idBlank: String) {
        Timber.d("... clearInsuranceData for $idBlank")
    }

    override fun isLimitsDataLoaded(idBlank: String): Boolean = false

    override fun <T : RealmObject> save(obj: T) : Single<T> = Single.just(obj)

    override fun setFavoriteCard(idBlank: String) {
    }

    override fun clear() {
        Timber.d("... clear")
    }

    /**
     * The async flag has no effect here, and only the class name is logged.
     */
    override fun <T : RealmObject> clear(clazz: Class<T>, async: Boolean) {
        Timber.d("... clear ${clazz.simpleName}")
    }

    /**
     * Nothing is cleared, and the item comes back unchanged.
     */
    override fun <T : RealmObject> clearAndSave(clazz: Class<T>, item: T): Single<T> =
        Single.just(item)

    override fun clearTransactionLog(idBlank: String) {
        // do nothing
    }

    override fun <T : RealmObject> loadFirst(clazz: Class<T>): Single<T?> {
        return Single.just(null)
    }

    override fun saveDepositTacitInfo(info: DepositTacitInfo): Single<DepositTacitInfo> =
        Single.just(info)

    /**
     * Echoes installmentCount back for any installmentIdBlank.
     */
    override fun updateInstallmentCount(installmentIdBlank: String, installmentCount: Int): Single<Int> =
        Single.just(installmentCount)

    override fun <T : RealmObject> count(clazz: Class<T>): Long = 0L

    override fun <T : RealmObject> delete(idBlank: String, clazz: Class<T>) {
    }

    override fun <T : RealmObject> deleteAll(clazz: Class<T>) {
    }

    override fun <T : RealmObject> saveItems(items: List<T>): Single<List<T>> =
        Single.just(items)

    override fun <T : RealmObject> loadItemsListForProduct(
        idBlank: String,
        clazz: Class<T>
    ): Single<List<T>> = Single.just(listOf())

    override fun clearLimitsData(idBlank: String) {
    }

    override fun deleteCardDetails() {
    }

    override fun deleteInfoMail() {
    }

    override fun isPfmLoaded(idBlank: String): Boolean = false

    override fun loadBankProductsTotalRemains(): Single<BankProductsTotalRemains> =
        Single.just(BankProductsTotalRemains())

    /**
     * Emits CardAvailLimit.NULL_LIST, not an empty list built on each call.
     */
    override fun loadCardAvailableLimits(): Single<List<CardAvailLimit>> =
        Single.just(CardAvailLimit.NULL_LIST)

    /**
     * Emits MailInfo.NULL rather than a Kotlin null, even though the type allows null.
     */
    override fun loadInfoMail(): Single<MailInfo?> = Single.just(MailInfo.NULL)

    override fun savePfm(idBlank: String, items: List<PfmChart>) {
    }

    override fun deleteCardAvailableLimits() {
    }

    override fun saveCardAvailableLimits(items: List<CardAvailLimit>): Single<List<CardAvailLimit>> = Single.just(items)

    override fun saveInfoMail(mailInfo: MailInfo): Single<MailInfo?> = Single.just(mailInfo)

    override fun setBankProductIsVisible(id: String, isVisible: Boolean) {
    }
}
