/*
 * Singleton that holds the 3ds component. It forwards the dependencies, the component creation
 * through initAndGet, and reset to one ComponentHolderDelegate.
 */
package ru.melsarel.brs2.feature_3ds.feature.di

import ru.melsarel.brs2.feature_3ds.api.Confirm3dsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object Confirm3dsComponentHolder : ComponentHolder<Confirm3dsApi, Confirm3dsDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate<Confirm3dsApi, Confirm3dsDependencies, Confirm3dsComponent>(
            componentFactory = Confirm3dsComponent::initAndGet
        )

    /**
     * Reads and writes go straight to the delegate's own dependencies property.
     */
    override var dependencies: Confirm3dsDependencies? by componentHolderDelegate::dependencies
    override fun get(): Confirm3dsApi = component

    /**
     * The getter has no backing field, so each access calls initAndGetComponent on the delegate
     * again.
     */
    internal val component
        get() = componentHolderDelegate.initAndGetComponent()

    internal fun reset() = componentHolderDelegate.reset()
}
