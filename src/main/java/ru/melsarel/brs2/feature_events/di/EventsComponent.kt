/*
 * Declares the Dagger component for the events feature, built from EventsDependencies and
 * EventsModule, scoped to EventsScope and exposing EventsApi.
 */
package ru.melsarel.brs2.feature_events.di

import dagger.Component
import ru.melsarel.brs2.feature_events.presentation.EventDetailsFragment
import ru.melsarel.brs2.feature_events.presentation.EventsListFragment
import ru.melsarel.brs2.feature_events.presentation.QuickActionsForEventFragment
import ru.melsarel.brs2.feature_events_api.EventsApi

@Component(
    dependencies = [EventsDependencies::class],
    modules = [
        EventsModule::class,
    ]
)
@EventsScope
internal interface EventsComponent : EventsApi {

    companion object {

        /**
         * Only builds the component and keeps no reference to it, so caching falls to the caller,
         * such as EventsComponentHolder.
         */
        fun initAndGet(
            dependencies: EventsDependencies
        ): EventsComponent {

            val component =
                DaggerEventsComponent
                    .builder()
                    .eventsDependencies(dependencies)
                    .build()

            return component
        }
    }

    /**
     * Members-injection entry points for the feature's three fragments.
     */
    fun inject(fragment: EventsListFragment)
    fun inject(fragment: EventDetailsFragment)
    fun inject(fragment: QuickActionsForEventFragment)
}
