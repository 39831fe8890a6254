/*
 * Represents a transfer between the client's own products as an operation document and converts it
 * both ways. createPaymentData turns the document into AccountToAccountPaymentData, and createFrom
 * builds a document from such payment data so it can be changed as if it had been loaded from the
 * server. Destination account and card details sit alongside the inherited source fields.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountPaymentData
import java.util.UUID

/**
 * Document obtained from [ru.melsarel.brs2.mobbank.modules.operationhistory.server.OperationHistoryApi.loadOperationDocument].
 */
class AccountSelfTransferDocument : OperationDocument() 
{
    var destinationType: BankProductType? = null
    var destinationAccount: String? = null
    var destinationCardHash: String? = null
    var destinationCardMask: String? = null
    var destinationIdBlank: String? = null
    /**
     * The fee fields have private setters and nothing in this class assigns them, so other code
     * can read them but not change them.
     */
    var destinationFeeAmount: Long? = null
        private set
    var destinationFeeCurrency: String? = null
        private set
    var destinationFeeComment: String? = null
        private set

    /**
     * Only the id blanks are passed on, not account or card numbers. A missing amount becomes 0
     * and a missing currency becomes "RUR", so a document with both null gives a payment of 0 RUR.
     * The payment data also keeps a reference back to this document.
     */
    override fun createPaymentData(): AccountToAccountPaymentData {
        val paymentData = AccountToAccountPaymentData()
        paymentData.sourceId = sourceIdBlank
        paymentData.targetId = destinationIdBlank
        paymentData.amount = amount ?: 0
        paymentData.currency = currency ?: "RUR"
        paymentData.createdFromOperationDocument = this
        return paymentData
    }
	
	override fun isRepeatFromTemplateSupported(): Boolean {
		return true
	}

    companion object 
	{
		/**
         * Creates an instance of AccountSelfTransferDocument from a payment data object 
         * to allow introducing necessary changes to the data as if it was obtained from [ru.melsarel.brs2.mobbank.modules.operationhistory.server.OperationHistoryApi.loadOperationDocument].
         */
        fun createFrom(paymentData: AccountToAccountPaymentData): AccountSelfTransferDocument {
            val operationDocument = AccountSelfTransferDocument()
            // Sets the same class tag that a server response carries in its className field, and a
            // new random id on each call.
            operationDocument.className = "AccountSelfTransferDocument"
            operationDocument.id = UUID.randomUUID().toString()
			
			// Missing source values become empty strings, except the card hash and mask, which can
			// stay null. On the destination side only the id blank falls back to an empty string.
			operationDocument.sourceIdBlank = paymentData.source?.idBlank ?: ""
            operationDocument.sourceTitle = paymentData.source?.productName ?: ""
            operationDocument.sourceTypeStr = paymentData.source?.productType?.name ?: ""
			operationDocument.sourceAccount = paymentData.source?.accountNumber ?: ""
			operationDocument.sourceCardHash = paymentData.source?.hashedCardNumber
			operationDocument.sourceCardMask = paymentData.source?.maskedCardNumber
			
			operationDocument.destinationIdBlank = paymentData.target?.idBlank ?: ""
            operationDocument.destinationTitle = paymentData.target?.productName
            operationDocument.destinationType = paymentData.target?.productType
			operationDocument.destinationAccount = paymentData.target?.accountNumber
			operationDocument.destinationCardHash = paymentData.target?.hashedCardNumber
			operationDocument.destinationCardMask = paymentData.target?.maskedCardNumber
			
            operationDocument.amount = paymentData.amountValue.amount
            operationDocument.currency = paymentData.amountValue.currency
			
            return operationDocument
        }
    }
}
