/*
 * Adds the rows for choosing a new favourite card: the card title and mask joined in one value,
 * and the account number. Neither row has an emptiness check.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SetFavoriteCardDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class SetFavoriteCardDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val doc = operationDocument as SetFavoriteCardDocument
        // The title and mask share one value, separated by a line break.
        data.add(
            title = "Новая любимая карта",
            value = doc.sourceTitle + "\n" + doc.sourceCardMask
        )
        // Of these builders, only this row sets a tag. The "copyValue" string is stored with the
        // item for whatever code reads it.
        data.add(
            title = "Номер счёта",
            value = doc.sourceAccount,
            tag = "copyValue"
        )
    }
}
