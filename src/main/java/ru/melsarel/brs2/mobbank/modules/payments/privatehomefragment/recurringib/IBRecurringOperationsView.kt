/*
 * Callbacks the recurring-operations presenter drives: progress while loading, then the list or
 * the error, and hide when no user component exists or the expiry check fails.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.recurringib

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2View
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation

interface IBRecurringOperationsView : BaseV2View {

    fun showIbRecurringOperationsProgress()
    fun showIbRecurringOperations(operations: List<IBRecurringOperation>)
    fun showIbRecurringOperationsError(throwable: Throwable)
    fun hideIbRecurringOperations()
}
