/*
 * Builds a Cicerone screen for one credit, passed together with a list of credit models.
 */
package ru.melsarel.brs2.feature_credit_detail_api

import com.github.terrakok.cicerone.Screen
import java.util.ArrayList
import ru.melsarel.brs2.utils.general_models.models.CardModel

interface CreditDetailStarter {
    fun CreditDetailScreen(credit: CardModel, listCredits: ArrayList<CardModel>): Screen
}
