/*
 * Callbacks the host offers: exit as canceled, or start cancelling.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail

interface IBRecurringOperationDetailHostActivity {

    fun exitCanceled()

    fun cancelOperation()

}
