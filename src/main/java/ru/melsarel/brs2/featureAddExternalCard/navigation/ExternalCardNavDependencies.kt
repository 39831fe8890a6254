/*
 * Navigation the host supplies: the main screen and the app-wide router.
 */
package ru.melsarel.brs2.featureAddExternalCard.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

interface ExternalCardNavDependencies {

    fun MainScreen(): Screen

    fun getGlobalRouter(): Router
}
