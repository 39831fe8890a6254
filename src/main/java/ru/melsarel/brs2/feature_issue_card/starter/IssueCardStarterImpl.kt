/*
 * Implements the IssueCardStarter contract by building Cicerone FragmentScreen objects from this
 * module's Screen definitions, so callers outside the module can open the card issue screens
 * without seeing them. Each method forwards its arguments unchanged and in the same order to the
 * matching Screen factory. The class holds no state, and its injectable constructor needs no
 * dependencies.
 */
package ru.melsarel.brs2.feature_issue_card.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_issue_card.navigation.Screen
import ru.melsarel.brs2.feature_issue_card_api.IssueCardStarter
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem

class IssueCardStarterImpl @Inject constructor():IssueCardStarter {

    override fun IssueCardScreen(): FragmentScreen {
        return Screen.IssueCardScreen()
    }

    override fun IssueCardScreen(id: Int): FragmentScreen {
        return Screen.IssueCardScreen(id)
    }

    /**
     * The two IssueCreditCardScreen overloads are told apart by their argument types. This one
     * takes a draft id and a nullable code. The next takes a product id, a payment system, and a
     * nullable amount and suggestion id.
     */
    override fun IssueCreditCardScreen(draftId: Int, code: String?): FragmentScreen {
        return Screen.IssueCreditCardScreen(draftId,code)
    }

    override fun IssueCreditCardScreen(productId: Int, paymentSystem: PaymentSystem, amount: Int?, suggestionId: Int?): FragmentScreen {
        return Screen.IssueCreditCardScreen(productId,paymentSystem,amount,suggestionId)
    }

    override fun IssueDigitalCardScreen(productId: Int?, paymentSystem: PaymentSystem?): FragmentScreen {
        return Screen.IssueDigitalCardScreen(productId,paymentSystem)
    }

    override fun IssueDebitCardScreen(): FragmentScreen {
        return Screen.IssueDebitCardScreen()
    }

    override fun ApplicationOnCardScreen(contractId: Int): FragmentScreen {
        return Screen.ApplicationOnCardScreen(contractId)
    }

    override fun ApplicationOnCardFrontScreen(contractId: Int): FragmentScreen {
        return Screen.ApplicationOnCardFrontScreen(contractId)
    }

    override fun ApplicationOnCardChooseServicesScreen(contractId: Int): FragmentScreen {
        return Screen.ApplicationOnCardChooseServicesScreen(contractId)
    }
}
