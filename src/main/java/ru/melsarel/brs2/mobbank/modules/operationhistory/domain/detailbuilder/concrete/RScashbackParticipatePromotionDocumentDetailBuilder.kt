/*
 * Fills the detail list for a cashback promotion-participation operation. The inherited document
 * is cast to RScashbackParticipatePromotionDocument, and up to three rows are appended in a fixed
 * order: name, description, rate. Each row is skipped when its field is empty.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.RScashbackParticipatePromotionDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class RScashbackParticipatePromotionDocumentDetailBuilder(context: Context) :
    OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        // A document of any other type makes this cast throw.
        val doc = operationDocument as RScashbackParticipatePromotionDocument
        // TextUtils.isEmpty is true for both null and "", so a missing name drops only this row
        // and the other two are still checked.
        data.add(
            title = "Название акции",
            value = doc.promotionName,
            addToList = !TextUtils.isEmpty(doc.promotionName))
        data.add(
            title = "Описание акции",
            value = doc.promotionDescription,
            addToList = !TextUtils.isEmpty(doc.promotionDescription))
        data.add(
            title = "Ставка",
            value = doc.promotionRate,
            addToList = !TextUtils.isEmpty(doc.promotionRate))
    }
}
