/*
 * Gives callers outside the settings feature its entry point by returning the Cicerone screen for
 * settings.
 */
package ru.melsarel.brs2.feature_settings.starter

import com.github.terrakok.cicerone.Screen

import javax.inject.Inject

import ru.melsarel.brs2.feature_settings.navigation.Screens
import ru.melsarel.brs2.feature_settings_api.SettingsStarter

class SettingsStarterImpl @Inject constructor() : SettingsStarter {

    override fun startSettingsScreen(): Screen {
        return Screens.SettingsScreen()
    }
}
