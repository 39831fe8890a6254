/*
 * Builds Cicerone FragmentScreen objects for the cash credit feature's own fragments. Each
 * function returns a FragmentScreen with a fixed key string and a lambda that creates the fragment
 * through its factory method, forwarding the arguments unchanged. The fragment is created only
 * when the router invokes that lambda. Keys are constant per screen, so two instances of one
 * screen with different arguments share the same key.
 */
package ru.melsarel.brs2.feature_cash_credit.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_cash_credit.model.CreditType
import ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order.AdditionalConditionsFragment
import ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order.CashCreditFragment
import ru.melsarel.brs2.feature_cash_credit.ui.create_pawn_realty_credit_order.PawnRealtyCashCreditFragment
import ru.melsarel.brs2.feature_cash_credit.ui.credit_data_confirmation.ClientInfoConfirmationFragment
import ru.melsarel.brs2.feature_cash_credit.ui.credit_order_completion.CompleteCreditOrderFragment
import ru.melsarel.brs2.feature_cash_credit.ui.showcase.CreditShowcaseFragment
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.data.CardConditionModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel

object Screen {
    fun CreditShowcaseScreen() = FragmentScreen("CreditShowcaseScreen") {
        CreditShowcaseFragment()
    }

    /**
     * requestKey, passportKey and accountKey must be passed, though they may be null; every later
     * argument defaults to null, so a caller may supply only the three keys.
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
    ) = FragmentScreen("CashCreditScreen") {
        // The arguments are passed by position, so their order here must match getInstance's
        // parameter order exactly, or values of the same type would swap.
        CashCreditFragment.getInstance(requestKey, passportKey, accountKey, suggestionId, termData, amountData, draftId, code)
    }

    /**
     * Unlike CashCreditScreen, this screen requires a CreditType and takes no account key,
     * suggestion, term or amount.
     */
    fun PawnRealtyCashCreditScreen(
        requestKey: String?,
        passportKey: String?,
        creditType: CreditType,
        draftId: Int? = null,
        code: String? = null
    ) = FragmentScreen("PawnRealtyCashCreditScreen") {
        PawnRealtyCashCreditFragment.newInstance(requestKey, passportKey, creditType, draftId, code)
    }

    /**
     * The key here is ClientInfoConfirmationScreen, not the function's own name as with the other
     * screens in this object.
     */
    fun CashCreditDataConfirmation(orderId: Int) = FragmentScreen("ClientInfoConfirmationScreen") {
        ClientInfoConfirmationFragment.newInstance(orderId)
    }

    fun CompleteCreditOrderScreen(creditOrder: CreditOrderRegisteredModel) =
        FragmentScreen("CompleteCreditOrderScreen") {
            CompleteCreditOrderFragment.getInstance(
                creditOrder = creditOrder
            )
        }

    fun AdditionalConditionsScreen(
        additionalConditions: List<CardConditionModel>,
        additionalConditionsDisclaimer: AdditionalConditionsDisclaimerModel,
        needScrollToDeactivatedItem: Boolean
    ) = FragmentScreen("AdditionalConditionsScreen") {
        // Named arguments pass the conditions, their disclaimer and whether to scroll to a
        // deactivated item, so their order does not matter.
        AdditionalConditionsFragment.getInstance(
            additionalConditions = additionalConditions,
            additionalConditionsDisclaimer = additionalConditionsDisclaimer,
            needScrollToDeactivatedItem = needScrollToDeactivatedItem
        )
    }
}
