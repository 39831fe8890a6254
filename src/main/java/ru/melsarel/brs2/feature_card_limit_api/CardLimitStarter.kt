/*
 * Contract other modules use to get the card-limit screen for one card and contract.
 */
package ru.melsarel.brs2.feature_card_limit_api

import com.github.terrakok.cicerone.Screen

interface CardLimitStarter {
    fun CardLimitScreen(
        cardId: Int,
        contractId: Int,
        requestKey: String,
        resultKey: String
    ): Screen
}
