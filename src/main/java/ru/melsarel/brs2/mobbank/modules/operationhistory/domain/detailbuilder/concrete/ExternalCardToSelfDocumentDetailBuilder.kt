/*
 * Shows a transfer from an external card to the customer's own account. The account row is always
 * added, while each card-mask row is added only when TextUtils.isEmpty is false, meaning the mask
 * is neither null nor empty.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils

import java.util.ArrayList

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ExternalCardToSelfDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class ExternalCardToSelfDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val doc = operationDocument as ExternalCardToSelfDocument

        data.add("Перевод с карты", doc.sourceCardMask, addToList = !TextUtils.isEmpty(doc.sourceCardMask))
        // The destination title and account share one row, separated by a newline and tagged
        // "copyValue".
        data.add("На счёт", "${doc.destinationTitle}\n${doc.destinationAccount}", tag = "copyValue")
        data.add("Номер карты", doc.destinationCardMask, addToList = !TextUtils.isEmpty(doc.destinationCardMask))
    }
}
