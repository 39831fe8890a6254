/*
 * Lets callers of the public starter interface get the early-payment screen for an id by
 * delegating to the feature's navigation screens. It is built by injection with no dependencies.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen

import javax.inject.Inject

import ru.melsarel.brs2.feature_credit_detail_early_payment.api.CreditEarlyPaymentStarter
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.navigation.Screens

internal class CreditEarlyPaymentStarterImpl @Inject constructor() : CreditEarlyPaymentStarter {
    override fun EarlyPaymentScreen(id: Int): FragmentScreen {
        return Screens.EarlyPaymentScreen(id)
    }
}
