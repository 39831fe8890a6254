/*
 * Holds the parameters for a virtual card emission payment, adding a payment system, a portal
 * offer id and a flag writable only inside the class. validate runs the base checks first, then
 * adds its own check to the same validationResult.
 */
package ru.melsarel.brs2.mobbank.modules.virtualcard.domain

import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams

/**
 * Класс, который содержит все необходимые параметры для проведения платежной операции
 */
class VirtualCardEmissionData : BasePaymentData() {

    /**
     * Fee data counts as ready only when a source is chosen and amount is positive; amount 0 gives
     * false.
     */
    override fun isFeeCalcDataReady(): Boolean {
        return source != null && amount > 0
    }

    var needComfortNumber: Boolean = false
        private set

    /**
     * Предложение на портале
     */
    var targetedOfferId: String? = null

    var paymentSystem: String = "Mastercard"

    override fun validate(params: PaymentDataValidationParams): ValidationResult {
        super.validate(params)

        validationResult.checkNotNull(paymentSystem, "Укажите платёжную систему карты")

        return validationResult
    }
}
