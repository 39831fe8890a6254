/*
 * Posts an InvoicesReloadRunnable on the fragment's handler, so invoices reload 250 ms later.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

class InvoicesReloadAction(private val fragment: PaymentsFragment) : () -> Unit {

    override fun invoke() {
        fragment.handler.postDelayed(InvoicesReloadRunnable(fragment), 250)
    }
}
