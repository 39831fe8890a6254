/*
 * Holds user input for a transfer by card number, and decides when it is complete enough for a fee
 * calculation and whether it passes validation. The source product picks the mode. When the source
 * is another bank's card, the target card checks are skipped and a three-digit CVV is required.
 * Otherwise the card number length, balance, loaded card info, card holder and currency rules
 * apply. validate replaces validationResult on each call, so errors from earlier calls do not
 * carry over. templateId and operationDocumentId report where the data came from, and at most one
 * of them is non-null.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber

import android.text.TextUtils
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfo
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc

class CardNumberPaymentData : BasePaymentData() {
    var targetId: String? = null
    //Номер карты
    var cardNumber: String? = null
    //Номер карты без пробелов
    val plainCardNumber: String?
        get() = cardNumber?.replace(" ", "")
    //Фамилия и имя или же просто фамилия
    var cardHolder: String? = null
    //Данные о карте получаемые по номеру карты
    var cardInfo: TargetCardInfo? = null
    //Информация о карте другого банка
    var externalCardInfo: ExternalCardInfo? = null
    //Целевой счёт
    var targetCard: BankProductInfo? = null
    var cvvCode: String? = null
    /**
     * False when there is no source yet.
     */
    val isTransferFromAnotherBankCard: Boolean
        get() = source?.ist(BankProductType.ANOTHER_BANK_CARD) ?: false

    //Флаг перевода с карты другого банка на основной счет/вклад
    var fromAnotherBankToSelf = false

    //Проверка заполнения всех данных, необходимых для расчета комиссии
    override fun isFeeCalcDataReady(): Boolean =
        if (isTransferFromAnotherBankCard) {
            // Money comes from another bank's card, so no target number is needed to price the
            // fee.
            amount > 0L && source!= null
        } else {
            // The target must be known, either from a typed number or from the operation document
            // this data was created from.
            amount > 0L && source != null && (cardNumber != null || createdFromOperationDocument != null)
        }

    //Реализация методов валидации данных для каждого плагина отдельно, если нужно будет отличить / доработать проверки
    override fun validate(params: PaymentDataValidationParams): ValidationResult {
        validationResult = ValidationResult()

        val source = this.source
        if (source == null) {
            validationResult.addError("Укажите карту, с которой будет осуществлен перевод денежных средств")
            // Returns at once, so a missing source gives this single error and no other check
            // runs.
            return validationResult
        }
        if (isTransferFromAnotherBankCard || createdFromOperationDocument != null) {
            // валидация номера карты не нужна, все это автоматически за нас проверит и заполнит сервер банка
        } else {
            validationResult.check(!TextUtils.isEmpty(plainCardNumber), "Укажите номер карты", "CARD")
            // Spaces are dropped first, so "1234 5678 9012 3456" counts as 16 digits and passes. A
            // null number fails both this check and the one above.
            validationResult.check(plainCardNumber != null && plainCardNumber!!.length in 12..19, "Номер карты должен содержать от 12 до 19 цифр", "CARD")
        }
        if (params.checkNonZeroAmount) {
            validationResult.check(amount > 0L, "Укажите сумму перевода", "AMOUNT")
        }
        if (params.checkOperationLimits) {
            // Limit errors join the same result, so the caller sees them next to the field errors.
            val bv = OperationLimitsCalc.validateOperationAmount(amountValue, operationLimitsData, "AMOUNT")
            if (bv.hasErrors()) {
                validationResult.addAll(bv)
            }
        }

        if (isTransferFromAnotherBankCard) {
            val cvv = this.cvvCode
            // A blank CVV gets the "required" error and skips the length check, so only one CVV
            // error is reported.
            if (cvv == null || TextUtils.isEmpty(cvv)) {
                validationResult.addError("Укажите значение CVV/CVC кода",
                        "CVV")
            } else {
                validationResult.check(cvv.length == 3,
                        "Значение CVV/CVC введено не полностью",
                        "CVV")
            }
        } else {
            if (params.checkRemains) {
                // A null remains counts as zero, so any positive amount fails while the balance is
                // unknown.
                validationResult.check(amount <= (source.remains
                        ?: 0L), "Сумма операции не может превышать значение остатка на счёте", "AMOUNT")
            }

            val cardInfo = this.cardInfo
            // Card info must be loaded before the holder and currency rules can be checked.
            if (cardInfo == null) {
                validationResult.addError("Не загружена информация о карте", "CARD")
            } else {
                if (cardInfo.isCardHolderRequired) {
                    if (TextUtils.isEmpty(cardHolder)) {
                        validationResult.addError("Укажите имя держателя карты", "CARDHOLDER")
                    }
                }
                // Compares with the currency field inherited from the base class, so a domestic
                // card with any non-"RUR" currency is rejected.
                if (cardInfo.isDomestic && "RUR" != this.currency) {
                    validationResult.addError("Для карт, эмитированных в РФ, источником оплаты могут являться только рублевые счета")
                }
            }
        }

        return validationResult
    }

    /**
     * Null unless the data came from an operation document that itself was created from a
     * template.
     */
    val templateId: String?
        get() {
            val createdFromOperation = createdFromOperationDocument
            if (createdFromOperation != null) {
                val template = createdFromOperation.createdFromTemplate
                if (template != null) {
                    return template.id
                }
            }
            return null
        }

    val operationDocumentId: String?
        get() {
            // Filled only when there is no template, so data from a template yields a templateId
            // and a null operationDocumentId.
            return if (templateId == null) {
                createdFromOperationDocument?.id
            } else null
        }
}
