/*
 * Exposes the events feature as EventsApi by giving the dependencies set on it to
 * ComponentHolderDelegate, which builds the component through EventsComponent.initAndGet.
 */
package ru.melsarel.brs2.feature_events.di

import ru.melsarel.brs2.feature_events_api.EventsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

internal object EventsComponentHolder : ComponentHolder<EventsApi, EventsDependencies> {

    private val componentHolderDelegate = ComponentHolderDelegate<EventsApi, EventsDependencies, EventsComponent> { dependencies ->
        EventsComponent.initAndGet(dependencies)
    }

    /**
     * Typed as EventsComponent rather than EventsApi so its inject methods can be reached within
     * the module.
     */
    internal val component: EventsComponent
        get() = componentHolderDelegate.initAndGetComponent()


    override var dependencies: EventsDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }

    override fun get(): EventsApi {
        return component
    }
}
