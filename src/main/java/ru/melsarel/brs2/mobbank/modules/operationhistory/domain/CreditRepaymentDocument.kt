/*
 * History entry for a loan repayment. createPaymentData rebuilds a LoanRepaymentData from the
 * stored source and destination ids and takes 0 for a missing amount and RUR for a missing
 * currency.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfo
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.model.LoanRepaymentData

/**
 * документ транзакции погашения кредита
 */
class CreditRepaymentDocument : OperationDocument() {
    val destinationAccount: String? = null
    private val destinationIdBlank: String? = null
    val sourceCardInfo: ExternalCardInfo? = null

    override fun createPaymentData(): LoanRepaymentData {
        val newPaymentData = LoanRepaymentData()
        newPaymentData.sourceId = sourceIdBlank
        // destinationIdBlank is private, so within this class it is read only here.
        newPaymentData.targetId = destinationIdBlank
        newPaymentData.amount = amount ?: 0
        newPaymentData.currency = currency ?: "RUR"
        return newPaymentData
    }
}
