/*
 * Maps the public security-settings starter calls onto this feature's navigation screens,
 * forwarding each argument unchanged, so outside modules can open these screens.
 */
package ru.melsarel.brs2.feature_security_settings.feature.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen

import javax.inject.Inject

import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsStarter
import ru.melsarel.brs2.feature_security_settings.feature.navigation.Screens

class SecuritySettingsStarterImpl @Inject constructor() : SecuritySettingsStarter {
    /**
     * Always passes true as the second argument, whatever the caller's context.
     */
    override fun ChangeApinScreen(isCreatedFirstTime: Boolean): FragmentScreen =
        Screens.ChangeApinScreen(isCreatedFirstTime, true)

    override fun ChangeLoginPassScreen(login: String, password: String, isTemporaryPassword: Boolean): FragmentScreen =
        Screens.ChangeLoginPassScreen(login, password, isTemporaryPassword)

    override fun SecuritySettingsScreen(): FragmentScreen =
        Screens.SecuritySettingsScreen()

}
