/*
 * Declares field injection for the detail, cancel and create activities of recurring and auto
 * payments; each activity calls the matching inject overload to receive its dependencies.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.injection

import ru.melsarel.brs2.mobbank.modules.payments.autopayment.create.CreateAutoPaymentActivity
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibcancel.IBRecurringOperationCancelActivity
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.IBRecurringOperationDetailActivity
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.CreateRecurringPaymentActivity

interface RecurringPaymentsActivityComponent {
    /**
     * The overload is chosen by the argument's static type, so each activity that injects itself
     * needs its own entry here.
     */
    fun inject(activity: IBRecurringOperationDetailActivity)
    fun inject(activity: CreateRecurringPaymentActivity)
    fun inject(activity: CreateAutoPaymentActivity)
    fun inject(activity: IBRecurringOperationCancelActivity)
}
