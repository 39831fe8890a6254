/*
 * Declares what the product showcase feature needs from an implementer to navigate outside itself:
 * a Cicerone Router plus factory methods that each return a Screen for one destination.
 * Implementers build each Screen from the given arguments, and those Screens can then be handed to
 * the router.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductTypeEnum

interface ProductShowcaseNavigationDependencies {
    val globalRouter: Router

    fun ProductAccountShowcaseScreen(code: ShowCaseProductTypeEnum): Screen
    fun OpenExternalBankCard(): Screen
    fun DepositSelectionScreen(): Screen
    fun DepositShowcaseScreen(): Screen
    fun CreditShowCaseScreen(): Screen
    fun SavingAccountDetailScreen(
        productTemplateId: Int,
        currencyCode: String,
        clauses: List<String>,
        imageUrl: String?
    ): Screen
    /**
     * The three string keys are required, while suggestionId, termData and amountData default to
     * null, so callers may pass only the keys.
     */
    fun CashCreditScreen(
        requestKey: String,
        passportKey: String,
        accountKey: String,
        suggestionId: Int? = null,
        termData: Int? = null,
        amountData: Int? = null
    ): Screen
    fun CreditHistoryScreen(): Screen
    fun UserPassportScreen(): Screen
    fun InsuranceScreen(): Screen
    fun CurrentAccountDetailScreen(productConditionId: Int, currencyCode: String): Screen
    fun DepositOfferDetailScreen(id: Int, currency: String?): Screen
    fun IssueCardScreen(): Screen
    /**
     * paymentSystem and suggestionId are nullable but have no defaults, so every call must pass
     * them, even as null.
     */
    fun IssueCreditCardScreen(amount: Int, displayProductId: Int, paymentSystem: String?, suggestionId: Int?): Screen
    fun IssueVirtualCardScreen(): Screen
    /**
     * Both arguments default to null, so this screen can be requested with no arguments.
     */
    fun IssueDigitalCardScreen(id: Int? = null, paymentSystem: PaymentSystem? = null): Screen
}
