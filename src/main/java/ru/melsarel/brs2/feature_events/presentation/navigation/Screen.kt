/*
 * Builds Cicerone screens for the events feature: the events list, an event's detail view, and a
 * quick-actions dialog for one event. Each factory wraps a lambda, so the fragment is created only
 * when a navigator invokes it. The string passed in serves as the screen key.
 */
package ru.melsarel.brs2.feature_events.presentation.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_events.domain.model.EventDetailInitData
import ru.melsarel.brs2.feature_events.domain.model.EventModel
import ru.melsarel.brs2.feature_events.presentation.EventDetailsFragment
import ru.melsarel.brs2.feature_events.presentation.EventsListFragment
import ru.melsarel.brs2.feature_events.presentation.QuickActionsForEventFragment
import ru.melsarel.brs2.utils.help_data.DialogFragmentScreen

object Screen {

    fun EventsScreen() = FragmentScreen("EventsScreen") {
        EventsListFragment()
    }

    fun QuickActionsForEventScreen(
        event: EventModel,
        y: Int,
        marginTop: Int,
    ) = DialogFragmentScreen("QuickActionsForEventScreen") {
        QuickActionsForEventFragment.newInstance(event, y, marginTop)
    }

    fun EventDetailsScreen(eventData: EventDetailInitData) = FragmentScreen("EventDetailsScreen") {
        EventDetailsFragment.getInstance(eventData)
    }
}
