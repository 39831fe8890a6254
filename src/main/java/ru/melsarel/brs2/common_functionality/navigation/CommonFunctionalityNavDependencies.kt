/*
 * Declares the navigation hooks that the common banner code needs from the host app. These are a
 * global Cicerone Router and factories for the Screen objects of each product flow.
 * SecondZoneBannerRouter builds a Screen through one of these factories and passes it to
 * globalRouter.navigateTo.
 */
package ru.melsarel.brs2.common_functionality.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem

interface CommonFunctionalityNavDependencies {
    val globalRouter: Router
    /**
     * The three key strings are passed through unchanged by the caller. The suggestion, term and
     * amount values are optional prefills and default to null.
     */
    fun CashCreditScreen(
        requestKey: String,
        passportKey: String,
        accountKey: String,
        suggestionId: Int? = null,
        term: Int? = null,
        amount: Int? = null

    ): Screen

    fun PortfolioCompanyScreen(bannerId: Int): Screen

    fun OpenDepositScreen(): Screen

    fun CreateRefinanceScreen(): Screen

    fun IssueCreditCardScreen(
        productId: Int,
        paymentSystem: PaymentSystem,
        amount: Int? = null
    ): Screen

    fun IssueDigitalCardScreen(
        id: Int,
        paymentSystem: PaymentSystem
    ): Screen

    fun IssueVirtualCardScreen(): Screen
}
