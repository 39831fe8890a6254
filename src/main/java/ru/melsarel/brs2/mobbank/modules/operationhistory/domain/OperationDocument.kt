/*
 * Abstract base for operation history entries, which also acts as an IServerResult carrying status
 * and error fields. The raw state and source product type strings are converted into enums on each
 * read. A missing value maps to NULL, while an unrecognised value maps to UNKNOWN and is logged.
 * Subclasses override the share, repeat and execute checks and createPaymentData. The companion
 * picks a concrete document type from the runtime class of a BasePaymentData.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough
import ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.domain.AccountNumberTransferPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferData
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentData
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.FreeReqTransferPaymentData

import timber.log.Timber

/**
 * Описание операции
 */
abstract class OperationDocument(
    @SerializedName("errorStatus")
    override val status: Int? = null,
    override val errorText: String? = null,
    override val errorDescription: String? = null,
    override val suggestion: String? = null
) : IServerResult {
    /**
     * Дата операции
     */
    val time: Date? = null
    /**
     * Наименование операции
     */
    val title: String? = null
    /**
     * Состояние операции
     */
    @SerializedName("state")
    private val stateStr: String? = null
    /**
     * Можно ли получить с сервера документ для «поделиться»
     */
    @SerializedName("reqOperReferEnabled")
    val canGetShareDocFromServer: Boolean? = null

    /**
     * Идентификатор продукта #1
     */
    var sourceIdBlank: String? = null
    /**
     * Заголовок продукта #1
     */
    var sourceTitle: String? = null
    /**
     * Тип продукта #1
     */
    @SerializedName("sourceType")
    var sourceTypeStr: String? = null
    /**
     * Номер счета #1
     */
    var sourceAccount: String? = null
    /**
     * Маскированный номер карты #1
     */
    var sourceCardMask: String? = null
    /**
     * Хэш номера карты #1
     */
    var sourceCardHash: String? = null

    /**
     * Идентификатор операции
     */
    var id: String? = null
    /**
     * Имя класса документа операции
     */
    var className: String? = null
    /**
     * Заголовок продукта #2
     */
    var destinationTitle: String? = null
    /**
     * Сумма снятия/перевода
     */
    var amount: Long? = null
    /**
     * Сумма комиссии
     */
    val feeAmount: Long? = null
    /**
     * Валюта снятия
     */
    var currency: String? = null
    /**
     * Валюта комиссии
     */
    val feeCurrency: String? = null
    /**
     * Комментарий к комиссии
     */
    val feeComment: String? = null

    /**
     * Шаблон, из которого создана операция; не сериализуется
     */
    @Expose(serialize = false)
    var createdFromTemplate: TemplateThrough? = null

    /**
     * Статус операции. Если null, то параметр не пришел от сервера, значит операция
     * [OperationState.NULL]
     */
    val state: OperationState
        get() = stateStr?.let {
            // This is parsed on every access, so a bad value is logged each time state is read.
            // For example, "EXECUTED" gives EXECUTED, a lowercase "executed" gives UNKNOWN because
            // valueOf is case-sensitive, and a null stateStr gives NULL.
            try {
                OperationState.valueOf(it)
            } catch (e: Exception) {
                Timber.e(e, "Cannot convert to OperationState, value: $stateStr")
                OperationState.UNKNOWN
            }
        } ?: OperationState.NULL
    /**
     * Тип счета списания денежных средств
     */
    val sourceType: BankProductType
        get() = sourceTypeStr?.let {
            // Follows the same pattern as state. A null sourceTypeStr gives NULL, and any string
            // that is not an exact constant name gives UNKNOWN and a log entry.
            try {
                BankProductType.valueOf(it)
            } catch (e: Exception) {
                Timber.e(e, "Cannot convert to BankProductType, value: $sourceTypeStr")
                BankProductType.UNKNOWN
            }
        } ?: BankProductType.NULL

    /**
     * Можно ли поделиться документом операции
     */
    open fun isShareDocumentEnabled(): Boolean = true
    /**
     * Поддерживается ли повтор операции из шаблона
     */
    open fun isRepeatFromTemplateSupported(): Boolean = false

    /**
     * Returns a value only when both amount and currency are present. An amount of 0 still counts
     * as present.
     */
    fun getAmountValue(): AmountValue? {
        return if (amount !== null && currency !== null) {
            AmountValue(amount!!, currency!!)
        } else {
            null
        }
    }

    /**
     * True only when the state is EXECUTED and OperationInfoRegistry allows a repeat for
     * className. A null className is looked up as an empty string.
     */
    open fun canBeExecuted(): Boolean =
        state == OperationState.EXECUTED && (OperationInfoRegistry.isRepeatSupported(className ?: ""))

    /**
     * The default returns an empty BasePaymentData. Subclasses such as FastPaymentTransferDocument
     * return data filled from their own fields.
     */
    open fun createPaymentData(): BasePaymentData =
        BasePaymentData()

    companion object {
        // A single UnknownDocument instance shared by everything that reads it.
        val NULL = UnknownDocument()

        // Dispatches on the runtime class of the payment data, and the first matching branch wins.
        // ContractorPaymentData goes through IContractorPayDocument.createFrom, which tags the
        // result with that class name. Any other type throws IllegalArgumentException naming the
        // class.
        fun createFrom(paymentData: BasePaymentData): OperationDocument {
            return when (paymentData) {
                is AccountToAccountPaymentData -> AccountSelfTransferDocument.createFrom(
                    paymentData
                )
                is PhoneNumberTransferData -> PhoneTransferDocument.createFrom(paymentData)
                is ContractorPaymentData -> IContractorPayDocument.createFrom(paymentData)
                is FreeReqTransferPaymentData -> ExternalPaymentDocument.createFrom(paymentData)
                is CardNumberPaymentData -> BaseCardTransferDocument.createFrom(
                    paymentData
                )
                is AccountNumberTransferPaymentData -> AccountToAccountTransferDocument.createFrom(
                    paymentData
                )
                else -> throw IllegalArgumentException("Отсутствует обработчик для paymentData: ${paymentData::class.java.simpleName}")
            }
        }
    }
}
