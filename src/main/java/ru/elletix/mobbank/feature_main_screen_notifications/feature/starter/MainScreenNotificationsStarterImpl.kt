/*
 * Exposes the notifications screen to other modules through the MainScreenNotificationsStarter
 * interface, so callers can navigate to it without knowing the fragment.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.elletix.mobbank.feature_main_screen_notifications.api.MainScreenNotificationsStarter
import ru.elletix.mobbank.feature_main_screen_notifications.feature.navigation.Screens

class MainScreenNotificationsStarterImpl @Inject constructor() : MainScreenNotificationsStarter {

    override fun NotificationsMessagesScreen(): FragmentScreen {
        // A new screen object is built on each call.
        return Screens.NotificationsScreen()
    }

}
