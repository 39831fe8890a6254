/*
 * Adds no type-specific rows for PushStatusSet documents. The override is empty, so the supplied
 * list is left unchanged.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class PushStatusSetDocumentDetailBuilder(
    context: Context
) : OperationDetailBuilder(context) {
    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
    }

}
