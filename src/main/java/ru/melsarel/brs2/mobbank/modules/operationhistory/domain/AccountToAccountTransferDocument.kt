/*
 * Represents a transfer to an arbitrary account number as an operation document. createPaymentData
 * builds AccountNumberTransferPaymentData from it, and createFrom rebuilds a document from that
 * payment data so it can be changed like one loaded from the server.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.accountnumbertransfer.domain.AccountNumberTransferPaymentData
import java.util.UUID

/**
 * Document obtained from [ru.melsarel.brs2.mobbank.modules.operationhistory.server.OperationHistoryApi.loadOperationDocument].
 */
class AccountToAccountTransferDocument : OperationDocument() {
    var destinationAccount: String? = null

    /**
     * A missing amount becomes 0, a missing currency becomes "RUR" and a missing destination
     * account becomes an empty string. Unlike the self-transfer document, no back reference to
     * this document is set on the payment data.
     */
    override fun createPaymentData(): BasePaymentData {
        val paymentData = AccountNumberTransferPaymentData()
        paymentData.amount = amount ?: 0
        paymentData.currency = currency ?: "RUR"
        paymentData.sourceId = sourceIdBlank
        paymentData.accountNumber = destinationAccount ?: ""
        return paymentData
    }

    companion object
	{
        /**
         * Creates an instance of AccountToAccountTransferDocument from a payment data object
         * to allow introducing necessary changes to the data as if it was obtained from [ru.melsarel.brs2.mobbank.modules.operationhistory.server.OperationHistoryApi.loadOperationDocument].
         */
        fun createFrom(paymentData: AccountNumberTransferPaymentData): AccountToAccountTransferDocument {
            val operationDocument = AccountToAccountTransferDocument()
            // Uses the same class tag a server response carries, and a new random id on each call.
            // Missing source fields become empty strings, except the card hash and mask, which can
            // stay null.
            operationDocument.className = "AccountToAccountTransferDocument"
            operationDocument.id = UUID.randomUUID().toString()

			operationDocument.sourceIdBlank = paymentData.source?.idBlank ?: ""
            operationDocument.sourceTitle = paymentData.source?.productName ?: ""
			operationDocument.sourceTypeStr = paymentData.source?.productType?.name ?: ""
			operationDocument.sourceAccount = paymentData.source?.accountNumber ?: ""
			operationDocument.sourceCardHash = paymentData.source?.hashedCardNumber
			operationDocument.sourceCardMask = paymentData.source?.maskedCardNumber
			
            operationDocument.destinationAccount = paymentData.accountNumber
            operationDocument.amount = paymentData.amountValue.amount
            operationDocument.currency = paymentData.amountValue.currency
          
            return operationDocument
        }
    }

}
