/*
 * Builds detail rows for a transfer to a broker account, appending source, card, recipient,
 * recipient account and purpose in that order.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.BrokerTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class BrokerTransferDocumentBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val document = operationDocument as BrokerTransferDocument
        // Source title and account number are joined by a newline into one value, tagged copyValue
        // like the recipient account below.
        data.add(
            "Со счёта",
            "${document.sourceTitle}\n${document.sourceAccount}",
            tag = "copyValue"
        )
        // Card mask, recipient, recipient account and purpose go through addNotEmpty, unlike the
        // unconditional source row above.
        data.addNotEmpty("Номер карты", document.sourceCardMask)
        data.addNotEmpty("Получатель", document.recipient)
        data.addNotEmpty(
            "Номер счета получателя",
            document.destinationAccount,
            tag = "copyValue"
        )
        data.addNotEmpty("Назначение платежа", document.purpose)
    }

}
