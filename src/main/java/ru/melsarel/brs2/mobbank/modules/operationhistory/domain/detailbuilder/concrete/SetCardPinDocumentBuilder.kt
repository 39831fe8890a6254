/*
 * Adds the rows for a card PIN operation: the card name, the card mask and a fixed PIN status of
 * "created". The first two rows depend on the document's fields, while the PIN row is always
 * added.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SetCardPinDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class SetCardPinDocumentBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val doc = operationDocument as SetCardPinDocument
        // The name row needs both the mask and the title to be non-empty. A title with no mask
        // adds nothing.
        data.add(
            title = "Наименование карты",
            value = doc.sourceTitle,
            addToList = !TextUtils.isEmpty(doc.sourceCardMask) && !TextUtils.isEmpty(doc.sourceTitle)
        )
        data.add(
            title = "Номер карты",
            value = doc.sourceCardMask,
            addToList = !TextUtils.isEmpty(doc.sourceCardMask)
        )
        // Added unconditionally with a fixed value, whatever the document holds.
        data.add(title = "ПИН-код", value = "Сформирован")
    }
}
