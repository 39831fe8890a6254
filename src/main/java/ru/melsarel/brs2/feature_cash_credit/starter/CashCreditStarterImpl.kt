/*
 * Implements the CashCreditStarter contract by turning each call into a destination from this
 * module's navigation Screen type, so other modules can open cash-credit screens without seeing
 * them. Each method builds one screen object from its arguments, and no state is kept between
 * calls.
 */
package ru.melsarel.brs2.feature_cash_credit.starter

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_cash_credit.model.CreditType
import ru.melsarel.brs2.feature_cash_credit.navigation.Screen as NavigationScreen
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditStarter
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel

class CashCreditStarterImpl @Inject constructor(

) : CashCreditStarter {

    override fun CashCreditDataConfirmation(orderId: Int): Screen =
        NavigationScreen.CashCreditDataConfirmation(orderId)

    override fun CreditShowcaseScreen(): Screen =
        NavigationScreen.CreditShowcaseScreen()

    /**
     * All eight nullable arguments are forwarded by position, so their order must match the
     * NavigationScreen.CashCreditScreen parameters; swapping same-typed ones such as termData and
     * amountData would still compile but mix up the values.
     */
    override fun CashCreditScreen(
        requestKey: String?,
        passportKey: String?,
        accountKey: String?,
        suggestionId: Int?,
        termData: Int?,
        amountData: Int?,
        draftId: Int?,
        code: String?
    ): FragmentScreen =
        NavigationScreen.CashCreditScreen(
            requestKey, passportKey, accountKey, suggestionId, termData, amountData, draftId, code
        )

    override fun CompleteCreditOrderScreen(creditOrder: CreditOrderRegisteredModel): FragmentScreen =
        NavigationScreen.CompleteCreditOrderScreen(creditOrder)

    /**
     * The credit type is fixed to CreditType.PAWN_REALTY rather than taken from the caller, and
     * code is passed by name.
     */
    override fun PawnRealtyCashCreditScreen(
        requestKey: String?,
        passportKey: String?,
        draftId: Int?,
        code: String?
    ): FragmentScreen =
        NavigationScreen.PawnRealtyCashCreditScreen(
            requestKey, passportKey, CreditType.PAWN_REALTY, draftId,
            code = code
        )
}
