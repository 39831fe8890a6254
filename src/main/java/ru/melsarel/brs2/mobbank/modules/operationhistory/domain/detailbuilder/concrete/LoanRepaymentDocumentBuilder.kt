/*
 * Adds source and destination rows for a loan repayment, picking account rows or a card row
 * depending on whether the document carries card info. The document is cast to
 * CreditRepaymentDocument.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CreditRepaymentDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class LoanRepaymentDocumentBuilder(context: Context) : OperationDetailBuilder(context) {
    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        operationDocument.let { doc ->
            doc as CreditRepaymentDocument
            // Without card info the source is shown as title plus account, followed by an optional
            // card mask row; with card info it is shown as title plus card mask.
            if (doc.sourceCardInfo == null) {
                data.add(title = "Со счёта", value = doc.sourceTitle + "\n" + doc.sourceAccount, tag = "copyValue")
                // Left out when the card mask is null or empty.
                data.add(title = "Карта списания", value = doc.sourceCardMask, addToList = !TextUtils.isEmpty(doc.sourceCardMask))
            } else
                data.add(title = "С карты", value = doc.sourceTitle + "\n" + doc.sourceCardMask)
            // run returns the StringBuilder from the last append, so toString gives "Loan\n123"
            // for title "Loan" and account "123", while a null title leaves just "123".
            data.add(title = "На счёт", value = StringBuilder().run {
                doc.destinationTitle?.let { append(it);append("\n") }
                append(doc.destinationAccount)
            }.toString(), tag = "copyValue")
        }
    }
}
