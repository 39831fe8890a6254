/*
 * Turns a Wildberries Box top-up document into detail rows: the source account, an optional card
 * number, then the destination, each added in that order to the list from the base builder.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.WildberriesBoxRechargeDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

/**
 * Детали операции "Wildberries.Пополнение Box из MobBank"
 */
class WildberriesRechargeDocumentBuilder(
    context: Context
) : OperationDetailBuilder(context) {
    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        // Throws ClassCastException if the base holds any other document type.
        val document = operationDocument as WildberriesBoxRechargeDocument
        // The value is two lines, title above account, and carries the same copyValue tag the
        // other builders use.
        data.add(
            title = "Со счёта",
            value = document.sourceTitle + "\n" + document.sourceAccount,
            tag = "copyValue"
        )
        data.add(
            title = "Номер карты",
            value = document.sourceCardMask,
            addToList = !TextUtils.isEmpty(document.sourceCardMask)
        )
        // Unlike the card row this one has no emptiness check, so it is always added.
        data.add(
            title = "На счёт",
            value = document.destinationTitle + "\n" + document.destinationCardMask,
            tag = "copyValue"
        )
    }
}
