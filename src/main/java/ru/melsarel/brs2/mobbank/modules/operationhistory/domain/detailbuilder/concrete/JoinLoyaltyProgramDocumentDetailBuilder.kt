/*
 * Adds a single loyalty program row for a join-loyalty-program operation, showing the destination
 * title. The document is cast to JoinLoyaltyProgramDocument, so a different document type throws
 * ClassCastException before any row is added.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import android.text.TextUtils
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.JoinLoyaltyProgramDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class JoinLoyaltyProgramDocumentDetailBuilder(
    context: Context
) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(
        data: ArrayList<DetailItem>
    ) {
        // Nothing else is appended here, so the list gains at most one row.
        operationDocument.let { ld ->
            ld as JoinLoyaltyProgramDocument
            // The row is left out when the destination title is null or empty.
            data.add(
                title = "Программа лояльности",
                value = ld.destinationTitle,
                addToList = !TextUtils.isEmpty(ld.destinationTitle)
            )
        }

    }

}
