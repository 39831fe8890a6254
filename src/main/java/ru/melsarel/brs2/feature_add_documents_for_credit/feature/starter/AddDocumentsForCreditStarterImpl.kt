/*
 * Maps the feature's two public entry points onto navigation screens: a card order opens the card
 * variant of the add-documents screen, and a registered credit order opens the general one. Each
 * call builds a new Screen and does nothing else.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.starter

import com.github.terrakok.cicerone.Screen

import javax.inject.Inject

import ru.melsarel.brs2.feature_add_documents_for_credit.api.AddDocumentsForCreditStarter
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation.Screens
import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel

class AddDocumentsForCreditStarterImpl @Inject constructor() : AddDocumentsForCreditStarter {
    override fun AddDocumentsForCreditCardScreen(creditCardOrder: CardOrderInfoModel) : Screen = Screens.AddDocumentsForCreditCardScreen(creditCardOrder)
    override fun AddDocumentsForCreditScreen(creditOrder: CreditOrderRegisteredModel): Screen = Screens.AddDocumentsForCreditScreen(creditOrder)
}
