/*
 * Builds the Cicerone screens that open this feature's own fragments. Each function wraps a
 * fragment factory in a FragmentScreen under a fixed key string. The lambda runs only when the
 * router asks the screen to create its fragment, so arguments are captured here and passed to the
 * fragment's newInstance then.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_bonus_program_detail.model.BonusDetail
import ru.melsarel.brs2.feature_bonus_program_detail.ui.BonusProgramConnectFragment
import ru.melsarel.brs2.feature_bonus_program_detail.ui.BonusProgramDetailFragment
import ru.melsarel.brs2.feature_bonus_program_detail.ui.BonusProgramSettingsFragment
import ru.melsarel.brs2.feature_bonus_program_detail.ui.TransferToOtherProgramFragment
import ru.melsarel.brs2.utils.general_models.models.BonusProgramBalanceModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel
import ru.melsarel.brs2.utils.general_models.models.CardsFromBonus

object Screen {
    /**
     * This is the only screen here that takes no arguments, so the fragment is built with its
     * plain constructor.
     */
    fun BonusProgramConnectScreen() =
        FragmentScreen("BonusProgramConnectScreen") {
            BonusProgramConnectFragment()
        }

    /**
     * The selected program and the full list are both passed on, so the detail fragment can show
     * the selected one among the others.
     */
    fun BonusProgramDetailScreen(bonus: BonusProgramModel, bonusList: ArrayList<BonusProgramModel>) =
        FragmentScreen("BonusProgramDetailScreen") {
            BonusProgramDetailFragment.newInstance(bonus, bonusList)
        }

    fun BonusProgramSettingsScreen(balance: BonusProgramBalanceModel, name: String, cardsList: ArrayList<CardsFromBonus>, loyaltyProgramId: Int?) =
        FragmentScreen("BonusProgramSettingsScreen") {
            BonusProgramSettingsFragment.newInstance(balance, name, cardsList, loyaltyProgramId)
        }

    /**
     * Both arguments are nullable and programCode may be omitted, so callers can open the transfer
     * with no selected program.
     */
    fun TransferToOtherProgramScreen(bonusProgram: BonusDetail?, programCode: String? = null) =
        FragmentScreen("TransferToOtherProgramScreen") {
            TransferToOtherProgramFragment.newInstance(bonusProgram, programCode)
        }

}
