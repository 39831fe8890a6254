/*
 * Builds detail rows for a transfer from one account to another, reading the document set on the
 * base OperationDetailBuilder.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.AccountToAccountTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class AccountToAccountTransferDocumentDetailBuilder(
    context: Context,
    private val bankInfo: BankInfo
) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val document = operationDocument as AccountToAccountTransferDocument
        data.add(
            "Со счёта",
            "${document.sourceTitle}\n${document.sourceAccount}",
            tag = "copyValue"
        )
        // The flag passed after the mask is false for a null or empty mask, since
        // TextUtils.isEmpty covers both.
        data.add(
            "Карта списания",
            document.sourceCardMask,
            !TextUtils.isEmpty(document.sourceCardMask)
        )
        // The base-class bank info rows sit between the source and destination rows, so moving
        // this call changes where they appear on screen.
        addBrsBankInfo(data, bankInfo)
        data.add(
            "На счёт",
            "${document.destinationTitle}\n${document.destinationAccount}",
            tag = "copyValue"
        )
    }

}
