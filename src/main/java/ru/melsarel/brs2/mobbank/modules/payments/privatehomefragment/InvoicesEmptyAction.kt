/*
 * No-op action for the invoices list; invoking it does nothing.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

object InvoicesEmptyAction : () -> Unit {
    override fun invoke() {
        //nothing
    }
}
