/*
 * Builds Cicerone fragment screens that open the card block fragment, either from full input
 * parameters or from a card id alone.
 */
package ru.melsarel.brs2.feature_card_block.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_card_block.model.CardBlockInputParams
import ru.melsarel.brs2.feature_card_block.ui.CardBlockFragment

object Screen {

    /**
     * Both overloads share the screen key "CardBlockScreen", and the fragment is only created when
     * the router opens the screen.
     */
    fun CardBlockScreen(inputParams: CardBlockInputParams) = FragmentScreen("CardBlockScreen") { CardBlockFragment.newInstance(inputParams) }

    fun CardBlockScreen(cardId: Int) = FragmentScreen("CardBlockScreen") { CardBlockFragment.newInstance(cardId) }

}
