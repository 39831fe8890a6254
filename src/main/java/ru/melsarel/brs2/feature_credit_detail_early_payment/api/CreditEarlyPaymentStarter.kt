/*
 * Creates the Cicerone early payment screen for one numeric id.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.api

import com.github.terrakok.cicerone.Screen

interface CreditEarlyPaymentStarter {
    fun EarlyPaymentScreen(id: Int): Screen
}
