/*
 * Builds the Cicerone screen for the external card detail fragment. The lambda creates the
 * fragment only when the router needs it, passing in the selected card and the full card list.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.navigation

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_external_card_detail.feature.ui.ExternalCardDetailFragment
import ru.melsarel.brs2.utils.general_models.models.CardModel

object Screens {
    fun ExternalCardDetailScreen(card: CardModel, cardList: List<CardModel>): Screen =
        FragmentScreen("ExternalCardDetailScreen") {
            ExternalCardDetailFragment.newInstance(card, cardList)
        }
}
