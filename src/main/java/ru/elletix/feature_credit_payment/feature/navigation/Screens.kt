/*
 * Builds Cicerone fragment screens for the credit payment feature through three overloads that
 * differ only in what they pass to the fragment. All three use the same screen key, and each
 * lambda creates a new fragment whenever the screen is built.
 */
package ru.elletix.feature_credit_payment.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.elletix.feature_credit_payment.feature.ui.CreditPaymentFragment
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductId

object Screens {
    /**
     * Creates the fragment with its no-argument constructor, so no arguments are passed to it.
     */
    fun CreditPaymentScreen() =
        FragmentScreen("CreditPaymentScreen") {
            CreditPaymentFragment()
        }

    fun CreditPaymentScreen(
        credit: ProductId,
    ) =
        FragmentScreen("CreditPaymentScreen") {
            CreditPaymentFragment.getInstance(credit)
        }

    /**
     * Every parameter except isRegular is nullable and is passed through unchanged, in the same
     * order. isRegular defaults to false, so callers may omit it.
     */
    fun CreditPaymentScreen(
        creditContractId: Int?,
        amount: Double?,
        currency: CurrencyIsoCode?,
        sourceProductId: ProductId?,
        templateId: Int?,
        isRegular: Boolean = false,
    ) =
        FragmentScreen("CreditPaymentScreen") {
            CreditPaymentFragment.getInstance(
                creditContractId,
                amount,
                currency,
                sourceProductId,
                templateId,
                isRegular,
            )
        }
}
