/*
 * Builder for PIN-setting operations that adds no operation-specific rows to the detail list.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete

import android.content.Context
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.OperationDetailBuilder

class SetAPinDocumentDetailBuilder(context: Context) : OperationDetailBuilder(context) {

    /**
     * The body is empty, so the list passed in comes back unchanged.
     */
    override fun buildConcreteInfo(data: ArrayList<DetailItem>) {
        // ничего нет
    }
}
