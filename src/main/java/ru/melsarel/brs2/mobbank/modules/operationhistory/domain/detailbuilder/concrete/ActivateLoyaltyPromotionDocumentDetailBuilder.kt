/*
 * Gives a loyalty promotion activation a single fixed detail row.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ActivateLoyaltyPromotionDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class ActivateLoyaltyPromotionDocumentDetailBuilder(context: Context) :
    OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val document = operationDocument as ActivateLoyaltyPromotionDocument
        // The label is an empty string and the value is constant text, so this row is the same for
        // every document.
        data.add("", "Активация акции")
    }

}
