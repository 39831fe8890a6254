/*
 * Supplies the navigation screen object used to reach the settings screen.
 */
package ru.melsarel.brs2.feature_settings_api

import com.github.terrakok.cicerone.Screen

interface SettingsStarter {

    /**
     * Открыть экран настроек
     */
    fun startSettingsScreen(): Screen
}
