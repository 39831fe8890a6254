/*
 * Declares what the full-repayment feature needs from the host app: a global router and factories
 * for transfer and credit-payment screens for a contract.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

interface FullRepaymentNavDependencies {
    val globalRouter: Router
    fun TransferBetweenAccountScreen(
        contractId: Int,
        amount: Double,
        currency: CurrencyIsoCode
    ): Screen

    /**
     * Unlike the transfer screen, amount and currency may be null here.
     */
    fun CreditPaymentScreen(
        contractId: Int,
        amount: Double?,
        currency: CurrencyIsoCode?
    ): Screen
}
