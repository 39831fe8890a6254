/*
 * Forwards the picked auto payment, its own argument, to the fragment by posting an
 * AutoPaymentSelectedRunnable on the fragment's handler, delayed 250 ms.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

import ru.melsarel.brs2.commons.modules.payments.autopayments.AutoContractorPay

class AutoPaymentSelectedCallback(private val fragment: PaymentsFragment): (AutoContractorPay) -> Unit {

    override fun invoke(it: AutoContractorPay) {
        fragment.handler.postDelayed(AutoPaymentSelectedRunnable(fragment,it), 250)
    }

}
