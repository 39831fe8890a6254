/*
 * Process-wide holder that hands out one shared feature component. It reads and writes
 * dependencies through ComponentHolderDelegate, and gets the component from it. The delegate's
 * factory lambda builds the component with initAndGet, and reset goes through the same delegate.
 */
package ru.elletix.feature_dynamic_subscription.feature.di

import ru.elletix.feature_dynamic_subscription.api.DynamicSubscriptionApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object DynamicSubscriptionComponentHolder :
    ComponentHolder<DynamicSubscriptionApi, DynamicSubscriptionDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate<DynamicSubscriptionApi, DynamicSubscriptionDependencies, DynamicSubscriptionComponent> {
            DynamicSubscriptionComponent.initAndGet(it)
        }

    /**
     * The property is delegated to the delegate's own dependencies property, so this object stores
     * no copy.
     */
    override var dependencies: DynamicSubscriptionDependencies? by componentHolderDelegate::dependencies

    internal val component: DynamicSubscriptionComponent
        get() = componentHolderDelegate.initAndGetComponent()

    internal fun reset() = componentHolderDelegate.reset()

    /**
     * Callers outside the module see only the API type, but it is the same object returned by
     * component.
     */
    override fun get(): DynamicSubscriptionApi {
        return component
    }
}
