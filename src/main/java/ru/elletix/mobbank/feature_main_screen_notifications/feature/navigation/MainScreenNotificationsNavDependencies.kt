/*
 * Asks the host for one Cicerone Router, which this feature uses to navigate.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.navigation

import com.github.terrakok.cicerone.Router

interface MainScreenNotificationsNavDependencies {
    val globalRouter: Router
}
