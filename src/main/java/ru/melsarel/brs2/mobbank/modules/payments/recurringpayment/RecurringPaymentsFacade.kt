/*
 * Gathers the launch points for the recurring-payment screens in one stateless object. Each method
 * takes an IntentStarter, a request code and an optional saved-state Bundle, and passes them
 * unchanged, along with its screen-specific arguments, to the show function in one activity's
 * companion. Callers can open the create, detail and cancel screens without referring to those
 * activity classes themselves.
 */
package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.DetailItemDto
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibcancel.IBRecurringOperationCancelActivity
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibdetail.IBRecurringOperationDetailActivity
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.CreateRecurringPaymentActivity
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring.model.CreateRecurringPaymentActivityParams

object RecurringPaymentsFacade {
    fun createRecurringPayment(intentStarter: IntentStarter,
                               requestCode: Int,
                               state: Bundle?,
                               params: CreateRecurringPaymentActivityParams) {
        CreateRecurringPaymentActivity.show(intentStarter, requestCode, state, params)
    }

    fun showIBDetail(intentStarter: IntentStarter,
                     requestCode: Int,
                     state: Bundle?,
                     operation: IBRecurringOperation) {
        IBRecurringOperationDetailActivity.show(intentStarter, requestCode, state, operation)
    }

    /**
     * Overload for callers that hold only an identifier and a title instead of a whole operation
     * object; both overloads open the same detail activity.
     */
    fun showIBDetail(intentStarter: IntentStarter,
                     requestCode: Int,
                     state: Bundle?,
                     operationId: String,
                     operationTitle: String) {
        IBRecurringOperationDetailActivity.show(intentStarter, requestCode, state, operationId, operationTitle)
    }

    /**
     * The description list is forwarded as given; the cancel activity copies it into an ArrayList
     * when it packs the intent.
     */
    fun cancel(intentStarter: IntentStarter,
               requestCode: Int,
               state: Bundle?,
               operation: IBRecurringOperation,
               description: List<DetailItemDto>) {
        IBRecurringOperationCancelActivity.show(intentStarter, requestCode, state, operation, description)
    }
}
