/*
 * Appends the reissue rows: the card title with its masked number on a second line, the reissue
 * reason, the pickup office and the result.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.domain.addNotEmpty
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CardReissueDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class CardReissueDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val doc = operationDocument as CardReissueDocument
        data.add("Карта", "${doc.sourceTitle}\n${doc.sourceCardMask}")
        data.add("Причина перевыпуска", doc.reissueReasonText)
        data.add("Место получения карты", doc.officeTitle)
        // Only the status goes through addNotEmpty; the other three rows are added whatever their
        // values are.
        data.addNotEmpty("Результат", doc.statusText)
    }
}
