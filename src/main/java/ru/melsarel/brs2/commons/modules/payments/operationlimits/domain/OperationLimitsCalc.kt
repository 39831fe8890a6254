/*
 * Merges backend operation limits with a local operation constraint into one OperationLimitsData,
 * then checks an entered amount against it. For min and max the stricter of the two sources wins,
 * daily figures come only from the backend, and validateOperationAmount collects every failed
 * check into one ValidationResult under the given key.
 */
package ru.melsarel.brs2.commons.modules.payments.operationlimits.domain

import ru.melsarel.brs2.commons.modules.bankproducts.domain.OperationConstraint
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimits
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData

object OperationLimitsCalc {
    /**
     * Comparing between receiving from backend limits and operation specific local limits
     *
     * In case of null limits from backend or operation specific constraint will be used this constraint
     */
    fun calcLimits(limits: OperationLimits?, constraint: OperationConstraint?): OperationLimitsData =
        when {
            // With neither source there is nothing to compare, so the shared empty value is
            // returned.
            limits == null && constraint == null -> OperationLimitsData.NULL
            else -> {
                // An absent side becomes Long.MIN_VALUE so maxOf keeps the other; backend 100 and
                // constraint 500 give 500, and two absent sides turn back into null.
                val actualMinAmount = maxOf(limits?.minOperationAmount ?: Long.MIN_VALUE, constraint?.minAmount ?: Long.MIN_VALUE).takeIf { it != Long.MIN_VALUE }
                // Long.MAX_VALUE means no cap, so minOf keeps the tighter one, e.g. backend 10000
                // and no constraint give 10000.
                val actualMaxAmount = minOf(limits?.maxOperationAmount ?: Long.MAX_VALUE, constraint?.maxAmount ?: Long.MAX_VALUE).takeIf { it != Long.MAX_VALUE }

                val dailyLimitAmount: Long?
                val dailyLimitRemainsAmount: Long?
                val dailyLimitSpent: Long?

                if (limits?.dailyLimitAmount != null && limits.dailyLimitRemainsAmount != null) {
                    dailyLimitAmount = limits.dailyLimitAmount
                    dailyLimitRemainsAmount = limits.dailyLimitRemainsAmount
                    // Spent is limit minus remains, clamped to 0..limit: limit 1000 with remains
                    // 300 gives 700, remains 1500 gives 0, remains -200 gives 1000.
                    dailyLimitSpent = (dailyLimitAmount - dailyLimitRemainsAmount).coerceAtLeast(0L).let {
                        if (it > dailyLimitAmount) dailyLimitAmount else it
                    }
                } else {
                    dailyLimitAmount = null
                    dailyLimitRemainsAmount = null
                    dailyLimitSpent = null
                }

                val currency = limits?.currency ?: "RUR"

                OperationLimitsData(actualMinAmount, actualMaxAmount, dailyLimitAmount, dailyLimitSpent, dailyLimitRemainsAmount, currency)
            }
        }

    fun validateOperationAmount(amountValue: AmountValue, operationLimitsData: OperationLimitsData, amountKeyName: String): ValidationResult {
        val validationResult = ValidationResult()

        // Data-class equality, so any result with all bounds null and currency "RUR" skips every
        // check.
        if (operationLimitsData == OperationLimitsData.NULL) return validationResult

        val amount = amountValue.amount

        operationLimitsData.operationAmountMin?.let {
            if (amount < it)
                validationResult.addError("Сумма перевода меньше минимально допустимой", amountKeyName)
        }

        operationLimitsData.operationAmountMax?.let {
            if (amount > it)
                validationResult.addError("Сумма перевода превышает максимально допустимую", amountKeyName)
        }

        // Of the daily figures, only the remaining amount is enforced.
        operationLimitsData.limitRemains?.let {
            if (amount > it)
                validationResult.addError("Сумма перевода превышает оставшийся суточный лимит", amountKeyName)
        }

        return validationResult
    }
}
