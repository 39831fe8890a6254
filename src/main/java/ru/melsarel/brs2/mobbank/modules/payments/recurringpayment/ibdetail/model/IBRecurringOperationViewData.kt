/*
 * Bundles a recurring operation with whether cancelling it is allowed, its detail rows and its
 * transaction rows, ready for display.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.model

import ru.melsarel.brs2.commons.modules.core.domain.DetailItemDto
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation

class IBRecurringOperationViewData(
    val operation: IBRecurringOperation,
    val isCancelEnabled: Boolean,
    val detailItems: List<DetailItemDto>,
    val transactions: List<TransactionItemViewData>
)
