/*
 * A Realm-stored, Gson-mapped record of one bank product operation: amounts, dates, place,
 * recipient, bonus, installment and receipt data. Server JSON fills the fields.
 * updateCalculatedFields then gives the record a local UUID, and updateWith later copies a fresher
 * server copy onto an existing record. Most setters are private, so changes come through
 * deserialization, updateWith or setIdBlank. isServerObjectValid checks that the dates needed by
 * the amounts are present. The companion holds an empty placeholder and a comparator that puts the
 * newest operations first.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.util.Comparator
import java.util.Date
import java.util.Locale
import java.util.UUID

import ru.melsarel.brs2.commons.annotations.LocalData

/**
 * Fields serialized under keys that differ from their names (localId, isSBP, reqOperReferEnabled,
 * id) depend on those SerializedName annotations to be read from and written to JSON.
 */
open class BankProductTransactionItem : RealmObject(), BankProductDetail {
    /**
     * Локальный уникальный идентификатор
     */
    @LocalData
    @SerializedName("localId")
    var id: String? = null
        private set

    /**
     * Иконка операции
     */
    var logo: String? = null
        private set

    /**
     * Координата по широте для местоположения операции
     */
    var latitude: String? = null
        private set

    /**
     * Координата по долготе для местоположения операции
     */
    var longitude: String? = null
        private set

    /**
     * Город
     */
    var city: String? = null
        private set

    /**
     * Улица
     */
    var street: String? = null
        private set

    /**
     * Наименование банка получателя
     */
    var otherBankName: String? = null
        private set

    /**
     * БИК банка получателя
     */
    var otherBankBIC: String? = null
        private set

    /**
     * ФИО получателя
     */
    var otherFIO: String? = null
        private set

    /**
     * Расчетный счет отправителя
     */
    var srcAccount: String? = null
        private set

    var hasCheck: Boolean? = null
        private set
    var requestCheckEnabled: Boolean? = null
        private set
    /**
     * Read only through isReceiptInProgress, and updateWith refreshes it together with the other
     * receipt fields.
     */
    private var requestCheckStatus: String? = null

    @SerializedName("isSBP")
    var isQps: Boolean? = null
        private set
    var installmentId: String? = null
        private set
    @SerializedName("reqOperReferEnabled")
    var canGetShareDocFromServer: Boolean? = null
        private set

    /**
     * Null, empty or whitespace-only installmentId gives false, and any visible character gives
     * true.
     */
    fun hasInstallmentOptions(): Boolean = installmentId.isNullOrBlank().not()

    /**
     * The server operation id is mapped from JSON "id", while the local key id uses "localId", so
     * the two are never mixed up.
     */
    @SerializedName("id")
    var operationId: String? = null
        private set
    var idBlank: String? = null
        private set

    /** Server flag: the operation is new to the user (cleared for later pages of a statement). */
    var isNew: Boolean? = null

    /**
     * Overrides the BankProductDetail contract, which lets outside code set idBlank even though
     * its property setter is private.
     */
    override fun setIdBlank(idBlank: String?) {
        this.idBlank = idBlank
    }
    private var inSaldoAmount: Long? = null
    private var outSaldoAmount: Long? = null
    var operationDate: Date? = null
        private set
    var date: Date? = null
        private set
    var type: String? = null
        private set

    var bonusAmount: Long? = null
        private set
    var bonusCurrency: String? = null
        private set
    var bonusDescription: String? = null
        private set
    var chargeBonusAmount: Long? = null
        private set
    var chargeDate: Date? = null
        private set

    var totalAmount: Long? = null
        private set

    /**
     * Валюта операции
     */
    var currency: String? = null

    /**
     * Сумма операции в рублях
     */
    var totalAmountRUR: Long? = null
        private set

    /**
     * Сумма операции в валюте счета
     */
    private var totalAmountAccCurr: Long? = null

    /**
     * MCC-код магазина
     */
    var merchantCategoriesCode: String? = null

    /**
     * MCC наименование магазина
     */
    var merchantCategory: String? = null
    var productName: String? = null
        private set
    var location: String? = null
        private set
    private var documentNumber: String? = null
    private var correspondentAccount: String? = null
    private var purpose: String? = null
    private var maskedCardNumber: String? = null

    /**
     * Чек операции
     */
    var check: Check? = null
        private set

    /**
     * The comparison ignores case, so "PROGRESS" or "Progress" gives true. A null status gives
     * false.
     */
    val isReceiptInProgress get() = requestCheckStatus?.lowercase(Locale.getDefault()) == "progress"
    /**
     * A null check, null items or an empty items list all give false.
     */
    fun hasValidReceipt() = !check?.items.isNullOrEmpty()

    /**
     * An amount needs date or operationDate, but a bonus needs operationDate specifically. For
     * example, totalAmount 500 with both dates null gives false, and bonusAmount 10 with only date
     * set also gives false. With both amounts null, the result is always true.
     */
    fun isServerObjectValid(): Boolean {
        val totalAmount = totalAmount.takeIf { it != null }
        val hasTransactionDate = date.takeIf { it != null } ?: operationDate.takeIf { it != null }
        val bonusAmount = bonusAmount.takeIf { it != null }
        val hasBonusDate = operationDate.takeIf { it != null }
        return (totalAmount == null || hasTransactionDate != null) && (bonusAmount == null || hasBonusDate != null)
    }

    /**
     * Assigns only when id is null, so repeated calls keep the same local key.
     */
    override fun updateCalculatedFields() {
        if (id == null) {
            id = UUID.randomUUID().toString()
        }
    }

    /**
     * id is not among the copied fields, so the local key survives a refresh. check is taken by
     * reference from item.
     */
    fun updateWith(item: BankProductTransactionItem) {
        operationId = item.operationId
        idBlank = item.idBlank
        inSaldoAmount = item.inSaldoAmount
        outSaldoAmount = item.outSaldoAmount
        operationDate = item.operationDate
        date = item.date
        type = item.type
        location = item.location
        totalAmount = item.totalAmount
        currency = item.currency
        totalAmountRUR = item.totalAmountRUR
        merchantCategoriesCode = item.merchantCategoriesCode
        documentNumber = item.documentNumber
        correspondentAccount = item.correspondentAccount
        purpose = item.purpose
        maskedCardNumber = item.maskedCardNumber
        totalAmountAccCurr = item.totalAmountAccCurr
        merchantCategory = item.merchantCategory
        logo = item.logo

        //устанавливаем дополнительные поля к операции
        latitude = item.latitude
        longitude = item.longitude
        city = item.city
        street = item.street

        //информация об операциях, бонусы
        bonusAmount = item.bonusAmount
        bonusCurrency = item.bonusCurrency
        bonusDescription = item.bonusDescription

        //информация о чеке
        check = item.check
        hasCheck = item.hasCheck
        requestCheckEnabled = item.requestCheckEnabled
        requestCheckStatus = item.requestCheckStatus

        isQps = item.isQps
        installmentId = item.installmentId
        canGetShareDocFromServer = item.canGetShareDocFromServer
    }

    /**
     * Имеет ли операция географические координаты
     * @return bool
     * */
    fun hasCoordinates(): Boolean = latitude.isNullOrEmpty().not() && longitude.isNullOrEmpty().not()

    companion object {
        // Shared instance with every field at its default null.
        val NULL = BankProductTransactionItem()

        // Sorts by operationDate, newest first: if o1 is later, the result is negative and o1
        // comes first. If either item or either date is null, the result is 0 and the pair counts
        // as equal.
        val COMPARATOR_BONUS = Comparator { o1: BankProductTransactionItem?, o2: BankProductTransactionItem? ->
            if (o1 != null && o2 != null && o1.operationDate != null && o2.operationDate != null) {
                return@Comparator o2.operationDate!!.compareTo(o1.operationDate)
            }
            return@Comparator 0
        }
    }
}
