/*
 * Run by the handler, it reloads the fragment's invoices presenter.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

class InvoicesReloadRunnable(private val fragment: PaymentsFragment):Runnable {

    override fun run() {
        fragment.invoicesPresenter.reload()
    }

}
