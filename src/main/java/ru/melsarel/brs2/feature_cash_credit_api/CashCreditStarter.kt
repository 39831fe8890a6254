/*
 * Declares the Cicerone Screen factories that other modules call to open cash credit flows: a
 * general application, a pawn realty variant, completion of a registered order, the showcase and
 * data confirmation for an order id.
 */
package ru.melsarel.brs2.feature_cash_credit_api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel

interface CashCreditStarter {
    /**
     * The three keys must be passed even when null; the other arguments default to null.
     */
    fun CashCreditScreen(
        requestKey: String?,
        passportKey: String?,
        accountKey: String?,
        suggestionId: Int? = null,
        termData: Int? = null,
        amountData: Int? = null,
        draftId: Int? = null,
        code: String? = null
    ): Screen

    fun PawnRealtyCashCreditScreen(
        requestKey: String?,
        passportKey: String?,
        draftId: Int? = null,
        code: String? = null
    ): Screen

    fun CompleteCreditOrderScreen(creditOrder: CreditOrderRegisteredModel): Screen

    fun CreditShowcaseScreen(): Screen

    fun CashCreditDataConfirmation(orderId: Int): Screen
}
