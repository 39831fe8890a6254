/*
 * Declares screen factories that other modules use to open the card issuing flows. Each returns a
 * Cicerone Screen for a router, and the overloads pick a flow by the arguments given.
 */
package ru.melsarel.brs2.feature_issue_card_api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem

interface IssueCardStarter {

    /**
     * amount and suggestionId default to null, so callers may leave them out.
     */
    fun IssueCreditCardScreen(productId: Int, paymentSystem: PaymentSystem, amount: Int? = null, suggestionId: Int? = null): Screen

    fun IssueCreditCardScreen(draftId: Int, code: String?): Screen

    fun IssueDigitalCardScreen(productId: Int?, paymentSystem: PaymentSystem?): Screen

    fun IssueCardScreen(id: Int): Screen

    fun IssueCardScreen(): Screen

    fun IssueDebitCardScreen(): Screen

    fun ApplicationOnCardFrontScreen(contractId: Int): Screen

    fun ApplicationOnCardChooseServicesScreen(contractId: Int): Screen

    fun ApplicationOnCardScreen(contractId: Int): Screen
}
