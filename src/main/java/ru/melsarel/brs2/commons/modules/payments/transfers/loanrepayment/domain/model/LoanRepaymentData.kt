/*
 * Holds the user's input for a loan repayment on top of the shared payment fields, and checks it.
 * A fee can be calculated once both the source and the target are set. validate adds a
 * missing-target error to the base result and, when the source is a card from another bank, a CVV
 * check.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.model

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams

class LoanRepaymentData : BasePaymentData() {

    var target: BankProductInfo? = null
        set(value) {
            field = value
            targetId = value?.idBlank
        }
    var targetId: String? = null

    var cvv2: String? = null

    override fun isFeeCalcDataReady(): Boolean = source != null && target != null

    override fun validate(params: PaymentDataValidationParams): ValidationResult {
        val result = super.validate(params)
        result.checkNotNull(target, "\u041d\u0435 \u0432\u044b\u0431\u0440\u0430\u043d \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u0435\u043b\u044c (\u043e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f)")
        // The local copy lets Kotlin smart-cast the inherited mutable source property to non-null.
        val source = source
        if (source != null && source.isAnotherBankCard()) {
            // A null CVV counts as empty, so null, "" and spaces all get the missing-value error.
            // There is no upper length check: "12" gets the incomplete error, while "123" and
            // "1234" pass.
            val cvv2 = cvv2 ?: ""
            if (cvv2.isBlank()) {
                result.addError("\u041d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d\u043e \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 CVV-\u043a\u043e\u0434\u0430", "CVV")
            } else if (cvv2.length in 1..2) {
                // A one- or two-character code is treated as incomplete
                result.addError("\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0432\u0432\u0435\u0434\u0435\u043d\u043e \u043d\u0435 \u043f\u043e\u043b\u043d\u043e\u0441\u0442\u044c\u044e", "CVV")
            }
        }
        return result
    }
}
