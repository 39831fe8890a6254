/*
 * Declares the injection targets of the payments home screen, the home fragment and the show-all
 * items activity, for an implementing component.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.di

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.PaymentsHomeFragment
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.showall.ShowAllPaymentItemsActivity

interface PaymentsActivityComponent {
    fun inject(fragment: PaymentsHomeFragment)
    fun inject(activity: ShowAllPaymentItemsActivity)
}
