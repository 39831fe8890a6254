/*
 * When the handler runs it, it reloads the fragment's IB recurring operations presenter.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

class IbRecurringReloadRunnable(private val fragment: PaymentsFragment):Runnable {

    override fun run() {
        fragment.ibRecurringOperationsPresenter.reload()
    }

}
