/*
 * Builds the router screen for card limits, creating a CardLimitFragment from the given ids and
 * result keys.
 */
package ru.melsarel.brs2.feature_card_limit.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_card_limit.ui.CardLimitFragment

object Screen {
    fun CardLimitScreen(cardId: Int, contractId: Int, requestKey: String, resultKey: String) =
        FragmentScreen("CardLimitScreen") {
            CardLimitFragment.newInstance(cardId, contractId, requestKey, resultKey)
        }
}
