/*
 * Singleton entry point that other modules use to reach the early payment API. Callers set
 * dependencies first. Then get returns the component, which the delegate builds from those
 * dependencies using the lambda below. Reset also goes through the same delegate.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.di

import ru.melsarel.brs2.feature_credit_detail_early_payment.api.CreditEarlyPaymentApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object EarlyPaymentComponentHolder : ComponentHolder<CreditEarlyPaymentApi, EarlyPaymentDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<CreditEarlyPaymentApi, EarlyPaymentDependencies, EarlyPaymentComponent> {
            EarlyPaymentComponent.initAndGet(it)
        }

    /**
     * Each read goes to the delegate, which is the only place the component is built, using the
     * factory lambda above.
     */
    internal val component: EarlyPaymentComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override var dependencies: EarlyPaymentDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }

    /**
     * Returns the component typed only as the public API, which keeps inject and the other
     * internals out of callers' reach.
     */
    override fun get(): CreditEarlyPaymentApi {
        return component
    }

    /**
     * Сброс компонента
     */
    internal fun reset() = componentHolderDelegate.reset()
}
