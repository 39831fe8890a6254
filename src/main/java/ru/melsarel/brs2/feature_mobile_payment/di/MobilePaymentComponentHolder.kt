/*
 * Process-wide singleton that hands out the feature's component. Dependencies are assigned through
 * the dependencies property, which forwards to the delegate. Reading component or calling get()
 * asks the delegate for the component, and the delegate's factory lambda builds one through
 * initAndGet.
 */
package ru.melsarel.brs2.feature_mobile_payment.di

import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object MobilePaymentComponentHolder : ComponentHolder<MobilePaymentApi, MobilePaymentDependencies> {

    private val componentHolderDelegate: ComponentHolderDelegate<MobilePaymentApi, MobilePaymentDependencies, MobilePaymentComponent> =
        ComponentHolderDelegate { mobilePaymentDependencies ->
            MobilePaymentComponent.initAndGet(mobilePaymentDependencies)
        }

    /**
     * This is a getter, not a stored field, so every read goes back to the delegate. Being
     * internal, the type that carries the inject methods stays inside this module.
     */
    internal val component: MobilePaymentComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override fun get(): MobilePaymentApi {
        // Returns the same component widened to MobilePaymentApi, so outside callers see only the
        // public API and not the fragment inject methods.
        return component
    }

    override var dependencies: MobilePaymentDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }
}
