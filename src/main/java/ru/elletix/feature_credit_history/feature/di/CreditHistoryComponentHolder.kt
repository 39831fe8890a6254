/*
 * Process-wide holder of the credit history component. Its dependencies property lives in a
 * ComponentHolderDelegate, which builds the component from those dependencies through
 * CreditHistoryComponent::initAndGet. The methods get, getComponent and reset all forward to that
 * delegate.
 */
package ru.elletix.feature_credit_history.feature.di

import ru.elletix.feature_credit_history.api.CreditHistoryApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object CreditHistoryComponentHolder: ComponentHolder<CreditHistoryApi, CreditHistoryDependencies>{

    private val componentHolderDelegate = ComponentHolderDelegate<
            CreditHistoryApi,
            CreditHistoryDependencies,
            CreditHistoryComponent>(CreditHistoryComponent::initAndGet)

    /**
     * Reads and writes go straight to the delegate's property.
     */
    override var dependencies: CreditHistoryDependencies? by componentHolderDelegate::dependencies

    internal fun getComponent() = componentHolderDelegate.initAndGetComponent()
    internal fun reset() = componentHolderDelegate.reset()

    override fun get(): CreditHistoryApi {
        return getComponent()
    }
}
