/*
 * Supplies the Cicerone Router that the settings feature uses to navigate.
 */
package ru.melsarel.brs2.feature_settings.navigation

import com.github.terrakok.cicerone.Router

interface SettingsNavDependencies {
    val globalRouter: Router
}
