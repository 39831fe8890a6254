/*
 * Holds the common state of a payment form: amount and currency, the debit product, the fee and
 * the operation limits, and checks them in validate() according to a PaymentDataValidationParams.
 * Subclasses must supply isFeeCalcDataReady() and may extend validate(). Setting source also
 * writes sourceId, and amountWithFee() feeds the remains check. createSaveOrUpdateTemplateParams()
 * turns the data into an OperationDocument serialized as JSON for saving a template.
 */
package ru.melsarel.brs2.commons.modules.payments

import com.google.gson.Gson
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument
import timber.log.Timber

open class BasePaymentData {

    /**
     * Сумма перевода
     */
    var amount: Long = 0L

    // Счет списания

    /**
     * При сохранении может быть заполнен только sourceId, source может быть null.
     */
    @Transient
    var source: BankProductInfo? = null
        set(value) {
            // Assigning a product keeps sourceId in step with it, and assigning null clears
            // sourceId; writing sourceId directly leaves source unchanged.
            field = value
            sourceId = value?.idBlank
        }
    var sourceId: String? = null

    /**
     * Built anew on every read from amount and currency, and a write splits the value back into
     * both fields.
     */
    var amountValue: AmountValue
        get() = AmountValue(amount, currency)
        set(value) {
            amount = value.amount
            currency = value.currency
        }
    var currency: String = "RUR"


    // Комиссия

    var fee: FeeValue = FeeValue.NULL

    /**
     * Subclasses must override this; the base version always throws RuntimeException.
     */
    open fun isFeeCalcDataReady(): Boolean {
        throw RuntimeException("Override isFeeCalcDataReady() before use")
    }

    /**
     * Сумма с учетом комиссии или amount, если комиссия неизвестна или в другой валюте
     */
    fun amountWithFee(): Long {
        // The fee is added only when its currency matches the payment's; for example, 1000 RUR
        // with a 50 RUR fee gives 1050, but with a 50 USD fee it gives 1000.
        val feeAmount = fee.feeAmount
        return if (feeAmount != null && fee.feeCurrency == currency) {
            amount + feeAmount
        } else {
            amount
        }
    }

    // Лимиты операций

    var operationLimitsData: OperationLimitsData = OperationLimitsData.NULL

    // Валидация

    /**
     * Результат валидации последней операции валидации. Обновляется методом validate()
     */
    protected var validationResult: ValidationResult = ValidationResult()

    /**
     * Проверка данных на корректность. Метод вызывает нужные проверки и заполняет значение переменной
     * validationResult.
     *
     * @param params Параметры валидации. Задают минимальный набор производимых проверок.
     * Если введенные данные не проходят проверки, то это сохраняется validationResult
     */
    open fun validate(params: PaymentDataValidationParams = PaymentDataValidationParams.DEFAULT): ValidationResult {
        // A fresh result on each call, so errors from an earlier validation do not carry over.
        validationResult = ValidationResult()

        // Local copy lets the compiler smart-cast source to non-null in the remains check below.
        val source = source

        if (params.checkHasSource) {
            validationResult.check(this.source != null, "Укажите счёт для списания денежных средств")
            // When no source is chosen, only this one error is returned and every later check is
            // skipped.
            if (!validationResult.isValid()) {
                // Если пользователь не выбрал счет дальнейшие проверки бессмысленны
                return validationResult
            }
        }

        // A null remains counts as zero, so any positive sum fails; for example, 1000 plus a 50
        // fee against remains of 1020 fails because 1050 > 1020.
        if (params.checkRemains && source != null && !source.isAnotherBankCard()) {
            // Проверяем остаток только если списываем со своего счета
            validationResult.check(
                    amountWithFee() <= (source.remains ?: 0L),
                    "Недостаточно средств на счёте",
                    params.amountKeyName
            )
        }

        // Rejects zero and negative amounts alike.
        if (params.checkNonZeroAmount) {
            validationResult.check(amount > 0L, "Укажите значение суммы", params.amountKeyName)
        }

        if (params.checkOperationLimits) {
            // The limits result is kept only when it has errors, so a clean result adds nothing.
            val operationLimitsValidationResult = OperationLimitsCalc.validateOperationAmount(
                    amountValue,
                    operationLimitsData,
                    amountKeyName = params.amountKeyName
            ).takeIf { it.hasErrors() }

            if (operationLimitsValidationResult != null) {
                validationResult.addAll(operationLimitsValidationResult)
            }
        }

        return validationResult
    }


    // Сохранение шаблона
    var createdFromOperationDocument: OperationDocument? = null


    /**
     * Returns null when building the OperationDocument or serializing it to JSON throws, logging
     * the error; the template and document ids stay null when the data was not created from an
     * operation document.
     */
    fun createSaveOrUpdateTemplateParams(gson: Gson): SaveOrUpdateTemplateParams? {
        val templateId = createdFromOperationDocument?.createdFromTemplate?.id
        val templateName = createdFromOperationDocument?.createdFromTemplate?.title
        val operationDocumentId = createdFromOperationDocument?.id
        val operationDocument = try {
            OperationDocument.createFrom(this)
        } catch (ex: Exception) {
            Timber.e(
                    ex,
                    "Ошибка создания operationDocument из " + this.javaClass.simpleName
            )
            null
        }
        val jsonOperationDocument = operationDocument?.let {
            try {
                gson.toJson(it)
            } catch (ex: Exception) {
                Timber.e(ex)
                null
            }
        }

        return if (jsonOperationDocument != null) {
            SaveOrUpdateTemplateParams(
                    jsonOperationDocument,
                    operationDocumentId,
                    templateId,
                    templateName
            )
        } else {
            null
        }
    }

    companion object {
        private val NULL = BasePaymentData()
    }
}
