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

import rx.Single

/**
 * Persistence contract for bank products keyed by id_blank. Most reads return rx Single, while the
 * exists, is...Loaded and count checks are synchronous.
 */
interface BankProductsDao {

    /**
     * Looks up the single record of clazz with the given id_blank.
     */
    fun <T : RealmObject> getByIdBlank(idBlank: String, clazz: Class<T>): Single<T>

    /**
     * Проверка на наличие записи с определенным [idBlank]
     */
    fun <T : RealmObject> exists(idBlank: String, clazz: Class<T>): Boolean

    /**
     * True means the cached products should be loaded again before use.
     */
    fun isStoredDataExpired(): Boolean

    /**
     * Получение записи о банковском продукте.
     * @param idBlank Значение поля id_blank
     */
    fun getBankProduct(idBlank: String): BankProduct?

    /**
     * Загрузка информации о статистике операций для банковского продукта.
     */
    fun loadPfmChart(idBlank: String): Single<List<PfmChart>>

    /**
     * Загрузка списка информации о банковских продуктах. В {@param login} передается логин-идентификатор.
     */
    fun loadAll(login: String): Single<List<BankProductInfo>>

    /**
     * Сохраняет результат загрузки банковских продуктов.
     * Возвращает список структур {@link BankProductInfo}.
     */
    fun saveBankProductsLoadResult(loadResult: BankProductsLoadResult): Single<List<BankProductInfo>>

    /**
     * Обновляет сортировочное положение банковских продуктов
     *
     * @param order - карта, содержащая id продуктов и числовое значение их положения
     */
    fun saveBankProductsOrder(order: Map<String, Int>)

    /**
     * Загрузка всех записей указанного класса, с сортировкой по [comparator], если он задан.
     */
    fun <T : RealmObject> loadAll(clazz: Class<T>, comparator: Comparator<T>? = null): Single<List<T>>

    /**
     * Функция загрузки выписки из списка выписок соответствующей переданному [statementId].
     */
    fun loadStatement(statementId: String?): BankProductTransactionItem?

    /*
     * Обновляет детали по транзакции.
     */
    fun updateStatementDetails(item: BankProductTransactionItem): BankProductTransactionItem

    /*
     * Сохраняет лимиты по операциям для продукта [idBlank].
     */
    fun saveLimitsData(idBlank: String, limits: CardOperationsLimit): Single<CardOperationsLimit>

    /*
     * Сохраняет программы страхования для банковского продукта.
     */
    fun saveInsuranceData(
        bankProductInfo: BankProductInfo,
        insurancePrograms: List<InsuranceProgram>?
    ): Single<List<InsuranceProgram>>

    /*
     * Проверяет, загружены ли данные по страховкам для продукта [idBlank]
     */
    fun isInsuranceDataLoaded(idBlank: String): Boolean

    /*
     * Удаляет данные по страховкам для продукта [idBlank].
     */
    fun clearInsuranceData(idBlank: String)

    /**
     * Stores obj and emits the saved object.
     */
    fun <T : RealmObject> save(obj: T): Single<T>

    /*
     * Отмечает карту [idBlank] как избранную.
     */
    fun setFavoriteCard(idBlank: String)

    /**
     * Удаляет все записи
     */
    fun clear()

    /**
     * Удаляет все записи указанного класса
     */
    fun <T : RealmObject> clear(clazz: Class<T>, async: Boolean = false)

    /**
     * Removes every record of clazz before saving item, so afterwards item is the only record of
     * that class.
     */
    fun <T : RealmObject> clearAndSave(clazz: Class<T>, item: T): Single<T>

    /**
     * Удалить таблицу истории транзакций для продукта
     */
    fun clearTransactionLog(idBlank: String)

    /**
     * Emits null when the table of clazz has no records.
     */
    fun <T : RealmObject> loadFirst(clazz: Class<T>): Single<T?>


    /**
     * Сохраняет сведения [DepositTacitInfo]
     */
    fun saveDepositTacitInfo(info: DepositTacitInfo): Single<DepositTacitInfo>

    /**
     * Обновляет значение installmentCount для рассрочки [installmentIdBlank]
     */
    fun updateInstallmentCount(installmentIdBlank: String, installmentCount: Int): Single<Int>

    /**
     * Number of stored records of clazz; 0 when the table is empty.
     */
    fun <T : RealmObject> count(clazz: Class<T>): Long

    /**
     * Removes only the record of clazz with this id_blank.
     */
    fun <T : RealmObject> delete(idBlank: String, clazz: Class<T>)

    fun <T : RealmObject> deleteAll(clazz: Class<T>)

    /**
     * Stores all items in one call and emits the saved list.
     */
    fun <T : RealmObject> saveItems(items: List<T>): Single<List<T>>

    /**
     * Records of clazz tied to product idBlank; the list can be empty.
     */
    fun <T : RealmObject> loadItemsListForProduct(idBlank: String, clazz: Class<T>): Single<List<T>>

    fun clearLimitsData(idBlank: String)

    fun deleteCardDetails()

    fun deleteInfoMail()

    /**
     * Lets callers skip a reload when limits for idBlank are already present.
     */
    fun isLimitsDataLoaded(idBlank: String): Boolean

    /**
     * The same check as isLimitsDataLoaded, for the PFM chart data.
     */
    fun isPfmLoaded(idBlank: String): Boolean

    fun loadBankProductsTotalRemains(): Single<BankProductsTotalRemains>

    fun loadCardAvailableLimits(): Single<List<CardAvailLimit>>

    fun loadInfoMail(): Single<MailInfo?>

    /**
     * Replaces the stored chart data for idBlank with items.
     */
    fun savePfm(idBlank: String, items: List<PfmChart>)

    fun deleteCardAvailableLimits()

    fun saveCardAvailableLimits(items: List<CardAvailLimit>): Single<List<CardAvailLimit>>

    /**
     * The emitted value is nullable, so callers must handle null.
     */
    fun saveInfoMail(mailInfo: MailInfo): Single<MailInfo?>

    /**
     * Shows or hides the product with this id without deleting it.
     */
    fun setBankProductIsVisible(id: String, isVisible: Boolean)

}
