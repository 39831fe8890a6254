/*
 * Exposes the expiry check and recurring operation loading use cases, and creates the child
 * component that injects the recurring payment activities.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.injection

import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.CheckIsExpired
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.LoadRecurringOperations

interface RecurringPaymentsComponent {
    val checkIsExpired: CheckIsExpired
    val loadOperations: LoadRecurringOperations
    fun plusRecurringPaymentsActivityComponent(): RecurringPaymentsActivityComponent
}
