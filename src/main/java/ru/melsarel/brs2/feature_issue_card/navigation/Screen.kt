/*
 * Builds the Cicerone FragmentScreen values for the card-issuing feature's own screens. Each
 * factory pairs a string key with a lambda that creates the fragment. The fragment and its
 * arguments are therefore built only when a navigator runs the command, not when the screen object
 * is made. Overloads that open the same fragment with different inputs share one key, so router
 * commands that match screens by key treat them as one destination.
 */
package ru.melsarel.brs2.feature_issue_card.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_issue_card.model.state.SelectedProductListViewState
import ru.melsarel.brs2.feature_issue_card.ui.application_on_card.ApplicationOnCardChooseServicesFragment
import ru.melsarel.brs2.feature_issue_card.ui.application_on_card.ApplicationOnCardFragment
import ru.melsarel.brs2.feature_issue_card.ui.application_on_card.ApplicationOnCardFrontFragment
import ru.melsarel.brs2.feature_issue_card.ui.issue_card.IssueCardFragment
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.CardAdditionalConditionsFragment
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.CourierAddressesFragment
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.IssueCreditCardFrontFragment
import ru.melsarel.brs2.feature_issue_card.ui.issue_debit_card_offline.IssueDebitCardOfflineFragment
import ru.melsarel.brs2.feature_issue_card.ui.issue_digital_card.IssueDigitalCardFragment
import ru.melsarel.brs2.utils.general_models.data.AdditionalConditionsDisclaimerModel
import ru.melsarel.brs2.utils.general_models.data.CardConditionModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressModel

object Screen {
    /**
     * This overload creates the fragment with no arguments, while the next two pass an id or a
     * preset list state.
     */
    fun IssueCardScreen() = FragmentScreen(key = "IssueCardScreen") {
        IssueCardFragment()
    }

    fun IssueCardScreen(id: Int) = FragmentScreen(key = "IssueCardScreen") {
        IssueCardFragment.newInstance(id)
    }

    /**
     * Opens the same fragment as IssueCardScreen, preset to the debit list, under the same key.
     */
    fun IssueDebitCardScreen() = FragmentScreen(key = "IssueCardScreen") {
        IssueCardFragment.newInstance(SelectedProductListViewState.DebitList)
    }

    fun IssueDebitCardOfflineScreen(productId: Int) = FragmentScreen(key = "IssueDebitCardOfflineScreen") {
        IssueDebitCardOfflineFragment.getInstance(productId)
    }

    /**
     * Both arguments are nullable and are forwarded as they are, so the fragment must handle a
     * missing product or payment system.
     */
    fun IssueDigitalCardScreen(productId: Int?, paymentSystem: PaymentSystem?) = FragmentScreen(key = "IssueDigitalCardScreen") {
        IssueDigitalCardFragment.getInstance(productId, paymentSystem)
    }

    /**
     * amount and suggestionId default to null, so callers can start an application from just a
     * product and payment system.
     */
    fun IssueCreditCardScreen(
        productId: Int,
        paymentSystem: PaymentSystem,
        amount: Int? = null,
        suggestionId: Int? = null
    ) = FragmentScreen(key = "IssueCreditCardScreen") {
        IssueCreditCardFrontFragment.getInstance(productId, paymentSystem, amount, suggestionId)
    }

    /**
     * Resumes from a draft id and an optional code instead of a product, using newInstance rather
     * than getInstance but the same key as the overload above.
     */
    fun IssueCreditCardScreen(draftId: Int, code: String?) = FragmentScreen(key = "IssueCreditCardScreen") {
        IssueCreditCardFrontFragment.newInstance(draftId, code)
    }

    /**
     * Each of the three contract screens below takes only contractId and has its own key.
     */
    fun ApplicationOnCardScreen(contractId: Int) = FragmentScreen(key = "ApplicationOnCardScreen") {
        ApplicationOnCardFragment.newInstance(contractId)
    }

    fun ApplicationOnCardFrontScreen(contractId: Int) = FragmentScreen(key = "ApplicationOnCardFrontScreen") {
        ApplicationOnCardFrontFragment.newInstance(contractId)
    }

    fun ApplicationOnCardChooseServicesScreen(contractId: Int) = FragmentScreen(key = "ApplicationOnCardChooseServicesScreen") {
        ApplicationOnCardChooseServicesFragment.newInstance(contractId)
    }

    /**
     * The address list and the request and result key pair are passed straight to the fragment.
     */
    fun CourierAddressesScreen(addresses: List<CourierAddressModel>, requestKey: String, resultKey: String) =
        FragmentScreen(key = "CourierAddressesScreen") {
            CourierAddressesFragment.getInstance(addresses, requestKey, resultKey)
        }

    /**
     * The screen key is CreditCardAdditionalConditionsScreen, not the function name, and showError
     * defaults to true.
     */
    fun CardAdditionalConditionsScreen(
        mainConditions: List<CardConditionModel>,
        additionalConditions: List<CardConditionModel>,
        additionalConditionsDisclaimer: AdditionalConditionsDisclaimerModel,
        showError: Boolean = true
    ) = FragmentScreen(key = "CreditCardAdditionalConditionsScreen") {
        CardAdditionalConditionsFragment.getInstance(
            mainConditions,
            additionalConditions,
            additionalConditionsDisclaimer,
            showError
        )
    }
}
