/*
 * Declares a single injection entry point for C2BPaymentActivity.
 */
package ru.melsarel.brs2.mobbank.modules.payments.c2b.injection

import ru.melsarel.brs2.mobbank.modules.payments.c2b.view.payment.C2BPaymentActivity

interface C2BPaymentComponent {
    fun inject(activity: C2BPaymentActivity)
}
