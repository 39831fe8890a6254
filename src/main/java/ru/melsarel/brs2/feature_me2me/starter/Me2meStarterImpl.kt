/*
 * Implements Me2meStarter by building the Screen.Me2meScreen navigation screen, passing the
 * optional target contract id and the credit flag through unchanged.
 */
package ru.melsarel.brs2.feature_me2me.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen

import javax.inject.Inject

import ru.melsarel.brs2.feature_me2me.navigation.Screen
import ru.melsarel.brs2.feature_me2me_api.Me2meStarter

class Me2meStarterImpl @Inject constructor() : Me2meStarter {
    override fun Me2meScreen(targetContractId: Int?, isCreditTarget: Boolean): FragmentScreen =
        Screen.Me2meScreen(targetContractId, isCreditTarget)
}
