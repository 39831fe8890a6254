/*
 * Cicerone screen factory for the notifications fragment.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.elletix.mobbank.feature_main_screen_notifications.feature.ui.NotificationsFragment

object Screens {
    /**
     * The key is fixed, and the lambda builds a new fragment each time the screen is created.
     */
    fun NotificationsScreen() = FragmentScreen("NotificationsScreen") {
        NotificationsFragment()
    }
}
