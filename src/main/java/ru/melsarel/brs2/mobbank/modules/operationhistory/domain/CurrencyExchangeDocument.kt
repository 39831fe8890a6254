/*
 * History entry for an exchange between accounts. createPaymentData repeats it as an
 * AccountToAccountPaymentData with the same source, the private destination id, the amount and the
 * currency.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountPaymentData

class CurrencyExchangeDocument : OperationDocument() {
    val destinationAccount: String? = null
    val destinationCardMask: String? = null
    val destinationFeeAmount: Long? = null
    val destinationFeeComment: String? = null
    val destinationFeeCurrency: String? = null
    private val destinationIdBlank: String? = null

    /**
     * The destination fee fields are not copied. A null amount becomes 0 and a null currency
     * becomes RUR.
     */
    override fun createPaymentData(): AccountToAccountPaymentData {
        val newPaymentData = AccountToAccountPaymentData()
        newPaymentData.sourceId = sourceIdBlank
        newPaymentData.targetId = destinationIdBlank
        newPaymentData.amount = amount ?: 0
        newPaymentData.currency = currency ?: "RUR"
        return newPaymentData
    }
}
