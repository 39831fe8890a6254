/*
 * Collects the user's cash credit request input and validates it into a ValidationResult keyed by
 * the AMOUNT, PERIOD and OFFICE codes. Amount and period are checked against the selected
 * CashCredit's limits when one is set, and the office must be present. Every check runs, so
 * several errors can be returned together.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain

import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.geo.domain.Office

class CashCreditPaymentData {

    companion object Codes {
        val AMOUNT = "amount"
        val PERIOD = "period"
        val OFFICE = "office"
    }

    var currency: String = "RUR"
        private set

    var amount: Long = 0L

    var cashCredit: CashCredit? = null

    var targetedOfferId: String? = null

    var period = 0
    var office: Office? = null

    fun validate(): ValidationResult {
        val validationResult = ValidationResult()

        when {
            // Zero means not entered and gets the specify-value error. For example, with minAmount
            // 30000 and amount 10000, the lower-limit error is added instead, showing the minimum
            // formatted in the offer's currency. With no cashCredit, any non-zero amount passes.
            amount == 0L ->
                validationResult.addError("Укажите значение", AMOUNT)

            else -> {
                val limits = cashCredit
                if (limits != null) {
                    when {
                        amount < limits.minAmount ->
                            validationResult.addError("Не менее ${CurrencyAndNumbers.formatCurrencyAmountBold(limits.minAmount, limits.currency)}", AMOUNT)

                        amount > limits.maxAmount ->
                            validationResult.addError("Не более ${CurrencyAndNumbers.formatCurrencyAmountBold(limits.maxAmount, limits.currency)}", AMOUNT)
                    }
                }
            }
        }

        when {
            // Same scheme in months: with minPeriod 6 and period 3, the error names 6 with the
            // month plural from DateUtils.
            period == 0 ->
                validationResult.addError("Укажите значение", PERIOD)

            else -> {
                val limits = cashCredit
                if (limits != null) {
                    when {
                        period < limits.minPeriod ->
                            validationResult.addError("Не менее ${limits.minPeriod} ${DateUtils.getMonthsPlurals(limits.minPeriod)}", PERIOD)

                        period > limits.maxPeriod ->
                            validationResult.addError("Не более ${limits.maxPeriod} ${DateUtils.getMonthsPlurals(limits.maxPeriod)}", PERIOD)
                    }
                }
            }
        }

        with(validationResult) {
            // The office is checked for null under the OFFICE key.
            checkNotNull(office, "Укажите значение", OFFICE)
        }

        return validationResult
    }
}
