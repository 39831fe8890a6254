/*
 * Implements the public deposit-info starter by handing each request to the matching Screen
 * factory, so other modules can get Cicerone fragment screens without seeing this feature's
 * navigation code.
 */
package ru.melsarel.brs2.feature_deposit_info.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_deposit_info.navigation.Screen
import ru.melsarel.brs2.feature_deposit_info_api.DepositInfoStarter
import ru.melsarel.brs2.utils.general_models.models.CardModel

class DepositInfoStarterImpl @Inject constructor() : DepositInfoStarter {
    /**
     * The mutable deposits list is passed on as the same reference, with no copy made here.
     */
    override fun DepositInfoScreen(depositModel: CardModel, depositsList: MutableList<CardModel>): FragmentScreen =
        Screen.DepositInfoScreen(depositModel, depositsList)

    override fun DepositSettingsScreen(depositId: Int): FragmentScreen = Screen.DepositSettingsScreen(depositId)

}
