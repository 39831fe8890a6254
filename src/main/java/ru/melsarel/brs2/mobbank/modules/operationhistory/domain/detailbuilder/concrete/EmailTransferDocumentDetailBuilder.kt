/*
 * Shows an email transfer as the source account, the recipient email, the bank details taken from
 * the injected BankInfo, and then the destination account. The call order fixes the display order,
 * so the bank rows sit between the recipient and the destination account.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import java.util.ArrayList

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.EmailTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class EmailTransferDocumentDetailBuilder(context: Context, private val bankInfo: BankInfo) :
    OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val doc = operationDocument as EmailTransferDocument

        // The title and account number are joined with a newline so that they share a single row
        // tagged "copyValue".
        data.add("Со счёта", "${doc.sourceTitle}\n${doc.sourceAccount}", tag = "copyValue")
        data.add("Получатель", doc.destinationEmail)
        addBrsBankInfo(data, bankInfo)
        data.add("На счёт", doc.destinationAccount, tag = "copyValue")
    }
}
