/*
 * Holds the recipient details of a bank transfer and validates them into a ValidationResult whose
 * errors are keyed by the DataCodes constants. validate rebuilds the result on each call and
 * checks recipient, bank, account, INN, KPP and purpose by transferKind. It then checks amount,
 * balance and operation limits as the params flags require. The check that the account matches the
 * bank runs only when no account error was recorded before it. isFeeCalcDataReady asks for a
 * looser subset of the same fields.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain

import android.text.TextUtils

import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc
import ru.melsarel.brs2.commons.utils.AccountNumberValidator
import ru.melsarel.brs2.commons.utils.AccountType

class FreeReqTransferPaymentData : BasePaymentData() {

    /**
     * Error keys tie each message to its input; recipient and amount use literal keys instead.
     */
    companion object DataCodes {
        const val DST_ACCOUNT = "dstAccount"
        const val BANK = "bank"
        const val KPP = "kpp"
        const val INN = "inn"
        const val PURPOSE = "purpose"
    }

    var recipient: String? = null

    var dstAccount: String? = null

    var bank: Bank? = null

    /**
     * Private so reads go through getInn, which turns null into an empty string.
     */
    private var inn: String? = null

    var kpp: String? = null

    var purpose: String? = null

    /**
     * Defaults to TO_SELF and decides the account, INN and KPP rules in validate.
     */
    var transferKind: FreeReqTransferKind = FreeReqTransferKind.TO_SELF

    fun setInn(inn: String?) {
        this.inn = inn
    }

    fun getInn() = inn ?: ""

    override fun isFeeCalcDataReady(): Boolean {
        // Checks only account length: 20 or more characters, a non-zero amount, a source and a
        // bank are enough, even if validate would still fail.
        return amount != 0L && source != null && bank != null && (dstAccount?.length ?: 0) >= 20
    }

    /**
     * Возвращает true если валидация прошла с ошибкой
     */
    private fun validateAccountIsValidForTransferKind(result: ValidationResult): Boolean {
        // Personal kinds share the individual-account rule and legal transfers use the legal rule;
        // a null account is checked as an empty string.
        when (transferKind) {
            FreeReqTransferKind.TO_SELF, FreeReqTransferKind.TO_BANK_CLIENT -> {
                if (!AccountNumberValidator.isValidForIndividual(dstAccount ?: "")) {
                    result.addError(
                        "Номер счёта не является допустимым для данного вида перевода",
                        DST_ACCOUNT
                    )
                    return true
                }
            }
            FreeReqTransferKind.TO_LEGAL -> {
                if (!AccountNumberValidator.isValidForLegal(dstAccount ?: "")) {
                    result.addError(
                        "Номер счёта не является допустимым для перевода юридическому лицу",
                        DST_ACCOUNT
                    )
                    return true
                }
            }
        }
        return false
    }

    override fun validate(params: PaymentDataValidationParams): ValidationResult {
        // A fresh result each call keeps errors from an earlier run from lingering.
        validationResult = ValidationResult()

        validationResult.checkNotEmpty(recipient, "Укажите получателя платежа", "recipient")

        validationResult.checkNotNull(bank, "Укажите банк получателя", BANK)

        val account = dstAccount
        // At most one account error comes from this chain: empty, then shorter than 20, then the
        // rule for the kind; 21 characters still passes the length step.
        if (account.isNullOrEmpty()) {
            validationResult.addError("Укажите номер счёта получателя", DST_ACCOUNT)
        } else if (account.length < 20) {
            validationResult.addError(
                "Номер счёта должен содержать 20 знаков",
                DST_ACCOUNT
            )
        } else validateAccountIsValidForTransferKind(validationResult)

        val bik = bank?.bik
        // Skipped after any account error or without a BIK, so a 19-character account gets only
        // the length message.
        if (!validationResult.hasErrorFor(DST_ACCOUNT) && bik != null) {
            validationResult.check(
                AccountNumberValidator.isAccountNumberValid(
                    account ?: "",
                    bik,
                    bank?.accountType ?: AccountType.UNKNOWN
                ),
                "Номер счёта не соответствует банку получателю",
                DST_ACCOUNT
            )
        }

        // For personal kinds an empty INN passes; TO_LEGAL needs exactly 10 characters, so a
        // 12-digit INN fails there.
        val inn = getInn()
        when (transferKind) {
            FreeReqTransferKind.TO_SELF, FreeReqTransferKind.TO_BANK_CLIENT -> {
                validationResult.check(
                    inn.isEmpty() || inn.length == 12,
                    "ИНН должен содержать 12 знаков",
                    INN
                )
            }
            FreeReqTransferKind.TO_LEGAL -> {
                validationResult.check(
                    inn.length == 10,
                    "ИНН должен содержать 10 знаков",
                    INN
                )
            }
        }

        //КПП проверяется только для перевода юр.лицу
        if (transferKind == FreeReqTransferKind.TO_LEGAL) {
            // Trimmed first, so blank input counts as empty and passes.
            val kppValue = (kpp ?: "").trim()
            validationResult.check(
                kppValue.isEmpty() || kppValue.length == 9,
                "КПП должен содержать 9 знаков",
                KPP
            )
        }

        validationResult.check(
            !TextUtils.isEmpty(purpose),
            "Укажите назначение перевода",
            PURPOSE
        )

        if (params.checkNonZeroAmount)
            validationResult.check(amount > 0, "Укажите значение", "amount")

        if (params.checkRemains) {
            // Shadows amount with the total including the fee; a null source counts as balance 0,
            // so any positive total fails.
            val amount = amountWithFee()
            validationResult.check(
                amount <= (source?.remains ?: 0L),
                "Недостаточно средств на счёте",
                "amount"
            )
        }

        if (params.checkOperationLimits) {
            // Limits use amountValue, not the total with the fee.
            val historyLim =
                OperationLimitsCalc.validateOperationAmount(amountValue, operationLimitsData, "amount")
            if (historyLim.hasErrors()) {
                //Если дошли сюда, то можно считать не прошедшими валидацию
                validationResult.addAll(historyLim)
            }
        }

        // Unlike the other checks, this one carries no field key.
        validationResult.check(
            source != null, "Ошибка приложения: не указан источник оплаты"
        )

        return validationResult
    }
}
