/*
 * Builds the detail rows for a card block operation: the card's title and its mask.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CardBlockDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class CardBlockDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val document = operationDocument as CardBlockDocument
        // Both rows use the destination fields and are added without a visibility flag, unlike the
        // card rows in the other builders.
        data.add("Карта", document.destinationTitle)
        data.add("Номер карты", document.destinationCardMask)
    }

}
