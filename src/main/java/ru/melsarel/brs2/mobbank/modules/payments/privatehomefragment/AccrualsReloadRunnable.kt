/*
 * Runs on the fragment's handler and asks the accruals presenter to reload.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

class AccrualsReloadRunnable(private val fragment: PaymentsFragment):Runnable {

    override fun run() {
        fragment.accrualsPresenter.reload()
    }

}
