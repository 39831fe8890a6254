/*
 * Process-wide holder for the me2me component. It stores the feature's dependencies in a
 * ComponentHolderDelegate and lets that delegate build Me2meComponent through initAndGet.
 */
package ru.melsarel.brs2.feature_me2me.di

import ru.melsarel.brs2.feature_me2me_api.Me2meApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object Me2meComponentHolder : ComponentHolder<Me2meApi, Me2meDependencies> {
    private val componentHolderDelegate = ComponentHolderDelegate<Me2meApi, Me2meDependencies, Me2meComponent>(
        componentFactory = { dependencies -> Me2meComponent.initAndGet(dependencies) }
    )

    internal val component: Me2meComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override var dependencies: Me2meDependencies?
        set(value) {
            componentHolderDelegate.dependencies = value
        }
        get() = componentHolderDelegate.dependencies

    /**
     * Returns the same object as component, narrowed to the public Me2meApi interface.
     */
    override fun get(): Me2meApi = component
}
