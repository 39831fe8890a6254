/*
 * Builds the Cicerone fragment screen keyed "EarlyPaymentFragment", which creates the fragment
 * from the credit id.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.ui.EarlyPaymentFragment

object Screens {
    fun EarlyPaymentScreen(id: Int) = FragmentScreen("EarlyPaymentFragment") {
        EarlyPaymentFragment.newInstance(id)
    }
}
