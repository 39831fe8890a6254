/*
 * Turns a cash-credit application document into detail rows for the operation history screen,
 * appending to the list the base builder passes in. The status and bold-formatted amount rows are
 * always added, while the credit term and branch rows appear only when the document has them. Rows
 * show in the order they are added.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CashCreditBlankDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class CashCreditBlankDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        // Unchecked cast: any other document type throws ClassCastException here, so this builder
        // must only run for CashCreditBlankDocument.
        val doc = operationDocument as CashCreditBlankDocument

        data.add("Статус заявки", doc.requestStatus.title())
        data.add("Сумма кредита", CurrencyAndNumbers.formatCurrencyAmountBold(doc.amount, doc.currency))

        doc.creditPeriod?.let { period ->
            data.add("Срок кредита", "$period ${StringUtils.getTextPlurals(
                period, "месяц", "месяца", "месяцев")}")
        }

        doc.branchName?.let { branchName ->
            data.add("Место получения кредита", branchName)
        }
    }
}
