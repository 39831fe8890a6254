/*
 * Holds broker transfer form data on top of the base payment data and validates it. validate()
 * runs the base checks, then optional amount limits, agreement number and currency match, and
 * returns the accumulated result.
 */
package ru.melsarel.brs2.mobbank.modules.investment.broker

import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams

class BrokerPaymentData(
) : BasePaymentData() {

    var agreementNumber: String? = null

    var minAmount: Long? = null

    var maxAmount: Long? = null

    /**
     * Fee calculation is ready only for a positive amount, so zero or negative amounts return
     * false.
     */
    override fun isFeeCalcDataReady() = amount > 0

    fun validate(): ValidationResult {
        val validationParams = PaymentDataValidationParams()

        // Base checks run first with the default params; the checks below add to the same result.
        super.validate(validationParams)

        // A null limit skips its check; with minAmount 100, amount 50 adds an error, while 100
        // passes because the comparison is strict.
        minAmount?.let {
            if (amount < it) {
                validationResult.addError(
                    "Сумма перевода меньше минимально допустимой",
                    validationParams.amountKeyName
                )
            }
        }

        maxAmount?.let {
            if (amount > it) {
                validationResult.addError(
                    "Сумма перевода превышает максимально допустимую",
                    validationParams.amountKeyName
                )
            }
        }

        validationResult.check(
            !agreementNumber.isNullOrBlank(),
            "Неверно указан счёт-получатель платежа"
        )

        // A null source makes the right side null, so this passes only if currency is null too.
        validationResult.check(
            currency == source?.currency,
            "Валюта счета не совпадает с валютой операции"
        )

        return validationResult
    }
}
