/*
 * Holds a virtual card issue from history, and createPaymentData turns it into
 * VirtualCardEmissionData with the source id, amount, currency and payment system.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import java.util.Date

import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.mobbank.modules.virtualcard.domain.VirtualCardEmissionData

class VirtualCardEmissionDocument: OperationDocument() {

    var paymentSystem: String? = null
        private set

    var expires: Date? = null
        private set

    var sourceAccountCurrency: String? = null
        private set

    var virtualCardLimit: Long? = null
        private set

    var virtualCardCurrency: String? = null
        private set

    var virtualCardCost: Long? = null
        private set


    override fun createPaymentData(): BasePaymentData {
        return VirtualCardEmissionData().apply {
            sourceId = sourceIdBlank
            amount = this@VirtualCardEmissionDocument.amount ?: 0L
            currency = this@VirtualCardEmissionDocument.currency ?: "RUR"
            // A missing amount, currency or payment system falls back to 0, "RUR" or a fixed
            // payment-system string. Limit, cost, expiry and account currency are not carried
            // over.
            paymentSystem = this@VirtualCardEmissionDocument.paymentSystem ?: "VISA"
        }
    }
}
