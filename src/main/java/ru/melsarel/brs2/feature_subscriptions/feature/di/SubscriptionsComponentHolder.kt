/*
 * Single holder that builds the feature component on demand. The delegate creates it with
 * SubscriptionsComponent.initAndGet from the dependencies it stores, so those are set through the
 * dependencies property.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.di

import ru.melsarel.brs2.feature_subscriptions.api.SubscriptionsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object SubscriptionsComponentHolder : ComponentHolder<SubscriptionsApi, SubscriptionsDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<SubscriptionsApi, SubscriptionsDependencies, SubscriptionsComponent> {
            SubscriptionsComponent.initAndGet(it)
        }

    /**
     * Internal, so classes in the feature get the full component (for example to call inject),
     * while other modules see only SubscriptionsApi through get.
     */
    internal fun getComponent(): SubscriptionsComponent {
        return componentHolderDelegate.initAndGetComponent()
    }

    override fun get(): SubscriptionsApi = getComponent()

    /**
     * Reads and writes go straight to the delegate, which holds the only copy.
     */
    override var dependencies: SubscriptionsDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }
}
