/*
 * Holds the input for a transfer to an account number and decides two things about it. First,
 * whether a fee can already be requested. Second, which validation errors apply, with each error
 * keyed to a field code where one exists. Amount, source and fee helpers come from
 * BasePaymentData. The sender's bank code is fixed, so the recipient account is always checked
 * against this bank.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.domain

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc
import ru.melsarel.brs2.commons.utils.AccountNumberValidator
import ru.melsarel.brs2.commons.utils.AccountType

/**
 * Данные перевода по номеру счёта
 */
class AccountNumberTransferPaymentData : BasePaymentData() {
    /**
     * These keys attach validation messages to the matching input fields.
     */
    companion object DataCodes {
        val ACCOUNT_NUMBER = "dstAccount"
        val AMOUNT = "amount"
    }

    /**
     * This value is sent with API requests and also used to check the account number.
     */
    val bik: String = BankInfo.BIK

    /**
     * Счёт источник
     */
    val sourceAccount get() = source?.accountNumber

    /**
     * Starts empty, so validate reports it as missing until it is set.
     */
    var accountNumber = ""

    /**
     * A fee is requested only for a complete transfer. For example, a 19-character account, a zero
     * amount or a missing source each give false.
     */
    override fun isFeeCalcDataReady(): Boolean {
        return amount > 0 && source != null && accountNumber.length == 20
    }

    override fun validate(params: PaymentDataValidationParams): ValidationResult {
        val result = ValidationResult()

        result.checkNotEmpty(accountNumber,
                "Укажите номер счёта получателя", ACCOUNT_NUMBER)
        // This check still runs when the number is empty, so an empty value also fails the length
        // rule.
        result.check(accountNumber.length == 20,
                "Номер счёта должен содержать 20 знаков", ACCOUNT_NUMBER)
        // The bank check is skipped when either earlier check flagged ACCOUNT_NUMBER, so a
        // malformed number is not also reported as belonging to another bank.
        if (!result.hasErrorFor(ACCOUNT_NUMBER)) {
            result.check(AccountNumberValidator.isAccountNumberValid(accountNumber, bik, AccountType.RS),
                    "Не соответствует Банку «Пример»", ACCOUNT_NUMBER)
        }

        if (params.checkNonZeroAmount) {
            result.check(amount > 0, "Укажите значение", AMOUNT)
        }

        if (params.checkRemains) {
            // With no source the available balance counts as 0, so any positive amount with fee
            // fails.
            result.check(amountWithFee() <= (source?.remains ?: 0L), "Недостаточно средств на счёте", AMOUNT)
        }

        // Limit errors are merged only when the limit check found some.
        if (params.checkOperationLimits) {
            OperationLimitsCalc.validateOperationAmount(amountValue, operationLimitsData, AMOUNT)
                    .let { r -> if (r.hasErrors()) r else null }?.also(result::addAll)
        }

        // There is no field key here, so this error is not tied to an input field.
        result.check(source != null, "Ошибка приложения: не указан источник оплаты")

        return result
    }

}
