/*
 * Turns a recharge entry from history into AccountToAccountPaymentData that moves funds from
 * sourceIdBlank to the private destinationIdBlank.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountPaymentData

class WildberriesBoxRechargeDocument: OperationDocument() {

    var destinationCardMask: String? = null
        private set

    private var destinationIdBlank: String? = null

    /**
     * The return type is narrowed, so callers typed on this class get AccountToAccountPaymentData
     * without a cast. Amount and currency default to 0 and "RUR".
     */
    override fun createPaymentData(): AccountToAccountPaymentData {
        return AccountToAccountPaymentData().apply {
            sourceId = sourceIdBlank
            targetId = destinationIdBlank
            amount = this@WildberriesBoxRechargeDocument.amount ?: 0L
            currency = this@WildberriesBoxRechargeDocument.currency ?: "RUR"
            createdFromOperationDocument = this@WildberriesBoxRechargeDocument
        }
    }
}
