/*
 * Process-wide holder that turns the feature's dependencies into its Dagger component. Callers
 * assign dependencies, and the delegate gets FullRepaymentComponent.initAndGet as its factory for
 * building the component from them. get() returns whatever component the delegate yields, and
 * reset() passes straight through to the delegate.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.di

import ru.melsarel.brs2.feature_credit_full_repayment.api.CreditFullRepaymentApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object CreditFullRepaymentComponentHolder :
    ComponentHolder<CreditFullRepaymentApi, FullRepaymentDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<CreditFullRepaymentApi, FullRepaymentDependencies, FullRepaymentComponent>(
            componentFactory = { dependencies ->
                FullRepaymentComponent.initAndGet(dependencies)
            }
        )

    /**
     * Read through the delegate on every access rather than stored in this object.
     */
    internal val component: FullRepaymentComponent
        get() = componentHolderDelegate.initAndGetComponent()

    internal fun reset() = componentHolderDelegate.reset()

    override var dependencies: FullRepaymentDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }

    /**
     * The component itself implements CreditFullRepaymentApi, so it is returned without wrapping.
     */
    override fun get(): CreditFullRepaymentApi {
        return component
    }

}
