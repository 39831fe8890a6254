/*
 * Turns a recurring operation, its loaded detail and the user's bank products into the screen's
 * view data. That data holds the display rows, whether cancelling is offered, and one item for
 * each past transaction. The rows come from the detail builder, and the transaction items are
 * built here.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail

import android.content.Context

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringOperationDetailData
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.detailbuilder.IBRecurringOperationViewDetailBuilder
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.model.IBRecurringOperationViewData
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.model.TransactionItemViewData

class IBRecurringOperationDetailViewDataBuilder(private val context: Context) {
    fun buildViewData(operation: IBRecurringOperation,
                      operationDetailData: IBRecurringOperationDetailData,
                      title: String,
                      bankProducts: List<BankProductInfo>): IBRecurringOperationViewData {
        // The detail builder also receives the bank products and the title to produce the rows,
        // which are then converted to DTOs.
        val detail = IBRecurringOperationViewDetailBuilder.buildDetail(context, operationDetailData, bankProducts, title)

        // The cancel flag is read from the status in the loaded detail, not from the operation
        // object that was passed in.
        return IBRecurringOperationViewData(
                operation,
                operationDetailData.detail.status.isCancelEnabled(),
                detail.map { it.toDto() },
                operationDetailData.transactions.map {
                    // Every transaction item shares the operation's logo, destination title and
                    // amount, and only the date and status change from one item to the next. A
                    // missing logo or title becomes an empty string, and a missing amount becomes
                    // AmountValue.NULL.
                    TransactionItemViewData(
                            it.date, operationDetailData.detail.logo ?: "",
                            operationDetailData.detail.document.destinationTitle ?: "",
                            it.status,
                            operationDetailData.detail.document.getAmountValue()
                                    ?: AmountValue.NULL)
                })
    }
}
