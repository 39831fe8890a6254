/*
 * Contract for the recurring operation detail screen: it supplies the operation or its id for the
 * presenter to load from, and it receives the built view data.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseShowDataV2View
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.model.IBRecurringOperationViewData

interface IBRecurringOperationDetailView: BaseShowDataV2View {
    fun showData(data: IBRecurringOperationViewData)
    val operation: IBRecurringOperation?
    val operationId: String?
}
