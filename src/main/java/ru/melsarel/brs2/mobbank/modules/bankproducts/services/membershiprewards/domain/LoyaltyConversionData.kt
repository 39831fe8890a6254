/*
 * Collects the input for one loyalty conversion and validates it on top of BasePaymentData's own
 * checks, from which it also reads the amount and currency.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams

class LoyaltyConversionData : BasePaymentData() {
    var firstName: String? = null
    var lastName: String? = null
    var memberNumber: String? = null
    var targetAmountValue: AmountValue = AmountValue(0, "")
    var formData: LoyaltyConversionFusionFormData? = null
    var destination: LoyaltyConversionFusion? = null
    /**
     * Always false, so fee data is never reported as ready.
     */
    override fun isFeeCalcDataReady(): Boolean = false
    override fun validate(params: PaymentDataValidationParams): ValidationResult {
        // apply adds these checks to the base result, so all errors end up in one
        // ValidationResult.
        return super.validate(params).apply {
            check(destination != null, "Выберите партнёра для перевода баллов")
            check(!memberNumber.isNullOrBlank(), "Укажите номер в системе партнёра для перевода баллов")
            check(!firstName.isNullOrBlank(), "Укажите имя участника")
            check(!lastName.isNullOrBlank(), "Укажите фамилию участника")

            val minAmount = destination?.sourceMinAmount?:null
            val maxAmount = destination?.sourceMaxAmount?:null
            // Each bound is inclusive and is checked only if the partner sets it: with min 100 and
            // max 5000, an amount of 50 fails, while 100 and 5000 both pass.
            if(minAmount != null) check(amount >= minAmount, "Укажите сумму от ${CurrencyAndNumbers.formatCurrencyAmount(minAmount, currency)}")
            if(maxAmount != null) check(amount <= maxAmount, "Укажите сумму до ${CurrencyAndNumbers.formatCurrencyAmount(maxAmount, currency)}")
        }
    }
}
