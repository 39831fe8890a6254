/*
 * Declares what the More feature needs from outside to navigate: a shared Router plus factories
 * that build each destination screen.
 */
package ru.melsarel.brs2.feature_more.presentation.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface MoreNavigationDependencies {
    val globalRouter: Router

    fun NewsScreen(): Screen
    fun ChatScreen(): Screen
    fun SipScreen(): Screen
    /**
     * Callers may leave out the result listener, which defaults to null and receives a request key
     * and a String payload.
     */
    fun  OfficesAndATMsScreen(resultListener: ((requestKey: String, bundle: String) -> Unit)? = null): Screen
    fun ExchangeScreen(): Screen
    fun EventsScreen(): Screen
    fun SettingsScreen(): Screen
    fun BottomMainMenuScreen(): BottomSheetScreen
}
