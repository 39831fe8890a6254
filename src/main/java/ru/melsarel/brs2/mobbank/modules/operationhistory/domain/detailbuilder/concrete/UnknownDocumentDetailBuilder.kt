/*
 * Adds no rows of its own: buildConcreteInfo leaves the list untouched and includeFee is false, so
 * any rows come from the inherited OperationDetailBuilder code.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class UnknownDocumentDetailBuilder(
    context: Context
) : OperationDetailBuilder(context) {
    override val includeFee: Boolean = false
    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {

    }

}
