/*
 * Maps each credit-payment start request to a navigation screen from Screens. The first overload
 * picks between the screen's one-argument and no-argument forms, depending on whether a credit id
 * is given. The second overload passes every argument through unchanged.
 */
package ru.elletix.feature_credit_payment.feature.starter

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen

import javax.inject.Inject

import ru.elletix.feature_credit_payment.api.CreditPaymentStarter
import ru.elletix.feature_credit_payment.feature.navigation.Screens
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductId

class CreditPaymentStarterImpl @Inject constructor() : CreditPaymentStarter {

    /**
     * A null credit gives Screens.CreditPaymentScreen() with no arguments, and a non-null credit
     * gives Screens.CreditPaymentScreen(credit). This overload returns FragmentScreen, while the
     * other returns the wider Screen.
     */
    override fun CreditPaymentScreen(credit: ProductId?): FragmentScreen {
        return credit?.let {
            Screens.CreditPaymentScreen(credit)
        } ?: Screens.CreditPaymentScreen()
    }

    /**
     * Arguments are forwarded in the same order, so any null values reach the screen as null.
     * isRegular is the only argument that cannot be null.
     */
    override fun CreditPaymentScreen(
        creditContractId: Int?,
        amount: Double?,
        currency: CurrencyIsoCode?,
        sourceProductId: ProductId?,
        templateId: Int?,
        isRegular: Boolean
    ): Screen = Screens.CreditPaymentScreen(
        creditContractId,
        amount,
        currency,
        sourceProductId,
        templateId,
        isRegular
    )
}
