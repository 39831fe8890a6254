/*
 * Builds navigation screens for uploading credit documents, one from a registered credit order and
 * another from a card order.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.api

import com.github.terrakok.cicerone.Screen

import ru.melsarel.brs2.utils.general_models.CardOrderInfoModel
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel

interface AddDocumentsForCreditStarter {
    fun AddDocumentsForCreditScreen(creditOrder: CreditOrderRegisteredModel): Screen
    fun AddDocumentsForCreditCardScreen(creditCardOrder: CardOrderInfoModel): Screen
}
