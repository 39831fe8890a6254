/*
 * Adds the card-limit request rows after the base builder's common part: the card, its masked
 * number, and the requested and approved limits.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CardLimitDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class CardLimitDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        // Throws ClassCastException unless operationDocument is a CardLimitDocument.
        val doc = operationDocument as CardLimitDocument
        data.add("Карта", "${doc.destinationTitle}\n${doc.sourceAccount}")
        data.add("Номер карты", doc.sourceCardMask, !TextUtils.isEmpty(doc.sourceCardMask))
        // Both limits are formatted with the document's single currency field, so the requested
        // and approved amounts always show the same currency.
        data.add("Запрошенный лимит", CurrencyAndNumbers.formatCurrencyAmountBold(doc.requestedAmount, doc.currency))
        data.add("Одобренный лимит", CurrencyAndNumbers.formatCurrencyAmountBold(doc.amount, doc.currency))
    }

}
