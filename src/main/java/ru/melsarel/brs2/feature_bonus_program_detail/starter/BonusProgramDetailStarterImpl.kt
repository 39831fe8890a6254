/*
 * Maps the navigation requests declared by BonusProgramDetailStarter onto concrete Screen
 * destinations and returns them as FragmentScreen values for Cicerone navigation; it keeps no
 * state.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_bonus_program_detail.navigation.Screen
import ru.melsarel.brs2.feature_bonus_program_detail_api.BonusProgramDetailStarter
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel

class BonusProgramDetailStarterImpl @Inject constructor() : BonusProgramDetailStarter {
    override fun BonusProgramDetailScreen(bonus: BonusProgramModel, bonusList: ArrayList<BonusProgramModel>): FragmentScreen =
        Screen.BonusProgramDetailScreen(bonus,bonusList)

    override fun BonusProgramConnectScreen(): FragmentScreen =
        Screen.BonusProgramConnectScreen()

    /**
     * Only the program code is passed on; from this entry point the first Screen argument is
     * always null.
     */
    override fun TransferToOtherProgramScreen(programCode: String): FragmentScreen =
        Screen.TransferToOtherProgramScreen(null, programCode)

}
