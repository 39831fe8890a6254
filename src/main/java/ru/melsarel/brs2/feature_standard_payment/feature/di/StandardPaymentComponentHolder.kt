/*
 * A process-wide singleton that hands out the standard-payment component. Dependency storage,
 * creation and reset are delegated to a ComponentHolderDelegate, whose factory lambda passes the
 * dependencies it receives to StandardPaymentComponent.initAndGet.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.di

import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object StandardPaymentComponentHolder : ComponentHolder<StandardPaymentApi, StandardPaymentDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<StandardPaymentApi, StandardPaymentDependencies, StandardPaymentComponent> {
            StandardPaymentComponent.initAndGet(it)
        }

    internal fun getComponent(): StandardPaymentComponent {
        return componentHolderDelegate.initAndGetComponent()
    }

    /**
     * Reads and writes go straight to the delegate, and the holder keeps no copy of its own.
     */
    override var dependencies: StandardPaymentDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }

    internal fun reset() = componentHolderDelegate.reset()

    /**
     * Returns the component typed as the public API, so callers outside the module see only
     * starter().
     */
    override fun get(): StandardPaymentApi = getComponent()
}
