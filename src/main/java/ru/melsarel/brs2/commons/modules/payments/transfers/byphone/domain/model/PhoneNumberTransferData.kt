/*
 * Holds the state of a transfer to a phone number: the source account and amount inherited from
 * BasePaymentData, plus the recipient phone, the chosen bank or card, the transfer mode and the
 * recipient info that was looked up. Callers fill in the mutable fields and then call validate,
 * which rebuilds validationResult from scratch and returns it. isFeeCalcDataReady says whether
 * enough fields are filled to work out a fee.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model

import android.text.TextUtils
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone

class PhoneNumberTransferData : BasePaymentData() {

    /**
     * контактный элемент телефонной книги
     */
    var contactItem: AddressBookContactItemPhone? = null

    /**
     * выбранный банк
     */
    var selectedQPSTargetBank: QPSBankInfo? = null

    /**
     * выбранная Visa-карта
     */
    var visaCardInfo: AliasCardInfo? = null

    /**
     * номер телефона получателя
     */
    var phoneNumber: String = ""

    /**
     * тип перевода
     */
    var transferMode: PhoneNumberTransferMode = PhoneNumberTransferMode.UNKNOWN // тип перевода

    /**
     * данные получателя
     */
    var targetInfo: PhoneNumberTransferDestinationInfo = PhoneNumberTransferDestinationInfo.NULL

    companion object {

        /**
         * DEFAULT is a single shared instance with mutable fields, so anything written to it is
         * seen by every holder of DEFAULT.
         */
        val DEFAULT: PhoneNumberTransferData = PhoneNumberTransferData()

    }

    /**
     * This is true only when a source is set, the phone has exactly 10 characters and the amount
     * is positive. For example, a 10-digit phone with amount 0 is not ready.
     */
    override fun isFeeCalcDataReady(): Boolean {
        return source != null && phoneNumber.length == 10 && amount > 0
    }

    override fun validate(params: PaymentDataValidationParams): ValidationResult {
        // A new ValidationResult is made on each call, so messages from an earlier run do not
        // carry over.
        validationResult = ValidationResult()

        val from = source
        validationResult.check(from != null, "Укажите счёт, с которого будет осуществлен перевод денежных средств")

        if (params.checkNonZeroAmount) {
            validationResult.check((amount > 0), "Укажите сумму перевода", "AMOUNT")
        }

        // проверяем лимиты на операцию
        if (params.checkOperationLimits) {
            OperationLimitsCalc.validateOperationAmount(
                amountValue,
                operationLimitsData,
                "AMOUNT"
            ).takeIf { it.hasErrors() }?.let { validationResult.addAll(it) }
        }

        // An empty phone number also fails the length check on the next line.
        validationResult.check(!TextUtils.isEmpty(phoneNumber), "Укажите номер телефона получателя", "PHONE")
        validationResult.check(phoneNumber.length == 10, "Номер телефона должен состоять из 10 цифр", "PHONE")

        // Returning early here means the balance check runs only after the source, amount, limits
        // and phone checks have all passed.
        if (!validationResult.isValid()) {
            return validationResult
        }

        from ?: return validationResult

        if (params.checkRemains) {
            // Elvis binds tighter than <=, so a null remains is read as 0L, and then any positive
            // amount with its fee fails this check.
            validationResult.check(amountWithFee() <= from.remains ?: 0L, "Сумма операции не может превышать значение остатка на счёте", "AMOUNT")
        }

        return validationResult
    }

}
