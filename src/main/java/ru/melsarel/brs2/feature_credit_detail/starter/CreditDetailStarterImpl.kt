/*
 * Implements the CreditDetailStarter contract by passing the chosen credit and the full credit
 * list to Screen.CreditDetailScreen and returning that FragmentScreen.
 */
package ru.melsarel.brs2.feature_credit_detail.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen

import java.util.ArrayList

import javax.inject.Inject

import ru.melsarel.brs2.feature_credit_detail.navigation.Screen
import ru.melsarel.brs2.feature_credit_detail_api.CreditDetailStarter
import ru.melsarel.brs2.utils.general_models.models.CardModel

class CreditDetailStarterImpl @Inject constructor() : CreditDetailStarter {

    /**
     * Holds no state, so the result depends only on the two arguments.
     */
    override fun CreditDetailScreen(credit: CardModel, listCredits: ArrayList<CardModel>): FragmentScreen {
        return Screen.CreditDetailScreen(credit, listCredits)
    }
}
