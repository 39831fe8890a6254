/*
 * No-op action for the IB recurring operations list; invoking it does nothing.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

object IbRecurringEmptyAction : () -> Unit {
    override fun invoke() {
        //nothing
    }
}
