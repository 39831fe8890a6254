/*
 * Adds no rows for a virtual card recharge: buildConcreteInfo only casts the inherited
 * operationDocument, which throws ClassCastException for any other document type.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.VirtualCardRechargeDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class VirtualCardRechargeDocumentDetailBuilder(
    context: Context
) : OperationDetailBuilder(context) {

    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val doc = operationDocument as VirtualCardRechargeDocument
    }
}
