/*
 * Supplies other modules with the events list screen through the EventsStarter contract.
 */
package ru.melsarel.brs2.feature_events.api_impl

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_events.presentation.navigation.Screen
import ru.melsarel.brs2.feature_events_api.EventsStarter

internal class EventsStarterImpl @Inject constructor() : EventsStarter {

    /**
     * Returns Screen.EventsScreen() as the Cicerone target that callers navigate to.
     */
    override fun EventsScreen(): FragmentScreen {
        return Screen.EventsScreen()
    }

}
