/*
 * Builds Cicerone navigation screens for bonus programs: the detail of one program alongside the
 * full program list, a transfer to another program chosen by code, and connecting a program.
 */
package ru.melsarel.brs2.feature_bonus_program_detail_api

import com.github.terrakok.cicerone.Screen

import java.util.ArrayList

import ru.melsarel.brs2.utils.general_models.models.BonusProgramModel

interface BonusProgramDetailStarter {
    fun BonusProgramDetailScreen(
        bonus: BonusProgramModel,
        bonusList: ArrayList<BonusProgramModel>
    ): Screen
    
    fun TransferToOtherProgramScreen(programCode: String): Screen
    
    fun BonusProgramConnectScreen(): Screen
}
