/*
 * Builds Cicerone screens for a deposit's details, from its model and list, and its settings by
 * id.
 */
package ru.melsarel.brs2.feature_deposit_info_api

import com.github.terrakok.cicerone.Screen

import ru.melsarel.brs2.utils.general_models.models.CardModel

interface DepositInfoStarter {
    fun DepositInfoScreen(depositModel: CardModel, depositsList: MutableList<CardModel>): Screen
    fun DepositSettingsScreen(depositId: Int): Screen
}
