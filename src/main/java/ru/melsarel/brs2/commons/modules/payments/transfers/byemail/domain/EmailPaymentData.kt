/*
 * Holds what the user enters for an email transfer on top of BasePaymentData, and checks whether a
 * fee can be requested. validate fills validationResult in two stages. First it checks the input
 * fields: source, amount and email format. Only if these pass does it compare the amount with the
 * account balance and the operation limits.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byemail.domain

import android.util.Patterns

import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.OperationLimitsCalc

class EmailPaymentData : BasePaymentData() {

    var email: String? = null

    /**
     * True only with a source, a non-blank email and a positive amount; with amount 0 it is false.
     */
    override fun isFeeCalcDataReady(): Boolean {
        return source != null && !email.isNullOrBlank() && amount > 0
    }

    override fun validate(params: PaymentDataValidationParams): ValidationResult {
        validationResult = ValidationResult().apply {
            check(source != null, "Укажите счёт, с которого будет осуществлен перевод денежных средств")
            if (params.checkNonZeroAmount) {
                check(amount > 0, "Укажите сумму перевода", "AMOUNT")
            }
            check(!email.isNullOrBlank(), "Укажите email-адрес получателя", "EMAIL")
            // A null email is matched as an empty string, which the pattern rejects, so a missing
            // email also fails this check.
            check(Patterns.EMAIL_ADDRESS.matcher(email.orEmpty()).matches(),
                    "Укажите корректный email-адрес", "EMAIL")

            // The balance and limit checks need a valid source and amount, so any earlier error
            // ends validation here.
            if (!isValid() || source == null) {
                return@apply
            }
            if (params.checkRemains) {
                // Null remains count as zero. For example, remains 500 with amountWithFee 510
                // fails.
                check(amountWithFee() <= (source!!.remains ?: 0L), "Сумма операции не может превышать значение остатка на счёте", "AMOUNT")
            }
            if (params.checkOperationLimits) {
                OperationLimitsCalc.validateOperationAmount(amountValue, operationLimitsData, "AMOUNT")
                        .takeIf { it.hasErrors() }
                        ?.let(this::addAll)
            }
        }

        return validationResult
    }

}
