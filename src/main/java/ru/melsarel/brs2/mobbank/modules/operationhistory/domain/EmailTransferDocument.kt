/*
 * History entry for a transfer by email address. createPaymentData refills an EmailPaymentData
 * with the source, amount, currency and recipient email.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.domain.EmailPaymentData

class EmailTransferDocument: OperationDocument() {
    val destinationAccount: String? = null
    val destinationEmail: String? = null

    override fun createPaymentData(): BasePaymentData {
        val newPaymentData = EmailPaymentData()
        newPaymentData.sourceId = sourceIdBlank
        newPaymentData.amount = amount ?: 0
        newPaymentData.currency = currency ?: "RUR"
        newPaymentData.email = destinationEmail
        return newPaymentData
    }

    /**
     * Returns true whatever the state or the stored fields.
     */
    override fun canBeExecuted(): Boolean = true
}
