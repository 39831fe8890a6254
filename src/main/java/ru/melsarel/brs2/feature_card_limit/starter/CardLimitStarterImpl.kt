/*
 * Builds the card-limit navigation target by passing the card id, contract id, request key and
 * result key unchanged into Screen.CardLimitScreen, which is returned as a Cicerone
 * FragmentScreen.
 */
package ru.melsarel.brs2.feature_card_limit.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen

import javax.inject.Inject

import ru.melsarel.brs2.feature_card_limit.navigation.Screen
import ru.melsarel.brs2.feature_card_limit_api.CardLimitStarter

class CardLimitStarterImpl @Inject constructor(): CardLimitStarter {

    override fun CardLimitScreen(
        cardId: Int,
        contractId: Int,
        requestKey: String,
        resultKey: String
    ): FragmentScreen {
        return Screen.CardLimitScreen(
            cardId = cardId,
            contractId = contractId,
            requestKey = requestKey,
            resultKey = resultKey
        )
    }
}
