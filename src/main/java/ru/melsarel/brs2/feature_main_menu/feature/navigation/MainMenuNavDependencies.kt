/*
 * Navigation that the main menu needs from the app: a global router and factories for each screen
 * it can open.
 */
package ru.melsarel.brs2.feature_main_menu.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

interface MainMenuNavDependencies {
    val globalRouter: Router

    fun OfficesAndATMsScreen(resultListener: ((String?, String?) -> Unit)? = null): Screen
    fun NewsScreen(): Screen
    fun LogsScreen(): Screen
    fun SettingsScreen(): Screen
    fun SipScreen(): Screen
}
