/*
 * Builds detail rows for a transfer between the customer's own accounts. Rows appear in the order
 * they are appended: an optional fee row, the source account and card, the bank info rows from the
 * base class, then the destination account and card.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.FeeValue
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.AccountSelfTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class AccountSelfTransferDocumentDetailBuilder(
    context: Context,
    private val bankInfo: BankInfo
) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val document = operationDocument as AccountSelfTransferDocument
        // The fee row is added only when feeText returns non-null; otherwise it is skipped with no
        // placeholder.
        FeeValue(
            feeAmount = document.destinationFeeAmount,
            feeCurrency = document.destinationFeeCurrency,
            comment = document.destinationFeeComment
        ).getViewData().feeText()?.also {
            data.add("Плата за зачисление", it)
        }
        data.add(
            "Со счёта",
            "${document.sourceTitle}\n${document.sourceAccount}",
            tag = "copyValue"
        )
        // The third argument is true only when the mask is neither null nor empty, and the
        // destination card below follows the same rule.
        data.add(
            "Номер карты",
            document.sourceCardMask,
            !TextUtils.isEmpty(document.sourceCardMask)
        )
        addBrsBankInfo(data, bankInfo)
        data.add(
            "На счёт",
            "${document.destinationTitle}\n${document.destinationAccount}",
            tag = "copyValue"
        )
        data.add(
            "Номер карты",
            document.destinationCardMask,
            !TextUtils.isEmpty(document.destinationCardMask)
        )
    }
}
