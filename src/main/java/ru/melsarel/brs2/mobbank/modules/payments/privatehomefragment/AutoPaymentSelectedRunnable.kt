/*
 * Deferred step of an auto payment pick; when run, it passes the stored payment to the fragment's
 * onAutoPaymentSelected.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

import ru.melsarel.brs2.commons.modules.payments.autopayments.AutoContractorPay

class AutoPaymentSelectedRunnable(private val fragment: PaymentsFragment, private val pay: AutoContractorPay):Runnable {

    override fun run() {
        fragment.onAutoPaymentSelected(pay)
    }

}
