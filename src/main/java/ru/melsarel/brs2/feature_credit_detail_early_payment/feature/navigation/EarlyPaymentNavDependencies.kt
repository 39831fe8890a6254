/*
 * Declares what the early-payment feature needs from its host for navigation: a global router and
 * factories for the credit-payment and transfer-between-accounts screens. The credit-payment
 * factory accepts a null amount and currency; the transfer factory requires both.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

interface EarlyPaymentNavDependencies {
    val globalRouter: Router
    fun CreditPaymentScreen(contractId: Int, amount: Double?, currency: CurrencyIsoCode?): Screen
    fun TransferBetweenAccountScreen(contractId: Int, amount: Double, currency: CurrencyIsoCode): Screen
}
