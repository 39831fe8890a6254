/*
 * Builds the type-specific detail rows for an NspkAgreementDocument. The base builder's operation
 * document is cast to that type, and a single service-status row is appended to the supplied list.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.NspkAgreementDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class NspkAgreementDocumentBuilder(
    context: Context
) : OperationDetailBuilder(context) {
    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        val doc = operationDocument as NspkAgreementDocument
        // A null flag counts the same as false, so the status reads as disconnected.
        data.add("Статус услуги", if (doc.flag == true) "Подключено" else "Отключено")
    }
}
