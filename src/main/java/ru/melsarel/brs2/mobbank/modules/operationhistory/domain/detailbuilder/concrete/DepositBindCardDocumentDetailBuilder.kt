/*
 * Adds rows for rebinding where a deposit and its interest are paid: contract number, current
 * account, new account and a combined new card label.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import java.util.ArrayList

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.DepositBindCardDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class DepositBindCardDocumentDetailBuilder(context: Context):OperationDetailBuilder(context) {
    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val document = operationDocument as DepositBindCardDocument

        data.addNotEmpty("Номер договора вклада",document.sourceContractNumber)

        data.addNotEmpty("Действующий счет для получения вклада и %",document.oldDestinationTitle)

        data.addNotEmpty("Новый счет для получения вклада и %",document.destinationAccount)

        // The label joins the title with the card mask, or with the contract number when the mask
        // is null or blank. A newline separates them only if the title is non-blank. For example,
        // title "Visa" and mask "*1234" give "Visa\n*1234", and a null title with a blank mask
        // gives just the contract number.
        var newCardTitle = document.destinationTitle ?: ""

        document.destinationTitle?.let {
            if (it.isNotBlank()) {newCardTitle += "\n"}
        }

        newCardTitle += if (document.destinationCardMask.isNullOrBlank()) document.destinationContractNumber else document.destinationCardMask

        data.addNotEmpty("Новая карта/договор для получения вклада и %",newCardTitle)
    }
}
