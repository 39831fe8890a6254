/*
 * Single object that hands out the feature's component. All the work goes to
 * ComponentHolderDelegate, whose factory lambda builds the component from the stored dependencies
 * through initAndGet.
 */
package ru.elletix.feature_transfer_to_budget.feature.di

import ru.elletix.feature_transfer_to_budget.api.TransferToBudgetApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object TransferToBudgetComponentHolder :
    ComponentHolder<TransferToBudgetApi, TransferToBudgetDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate<TransferToBudgetApi, TransferToBudgetDependencies, TransferToBudgetComponent> { deps ->
            TransferToBudgetComponent.initAndGet(deps)
        }

    /**
     * Reads and writes go straight to the delegate's own dependencies property, so the lambda
     * above gets whatever was assigned here.
     */
    override var dependencies: TransferToBudgetDependencies? by componentHolderDelegate::dependencies

    internal fun getComponent(): TransferToBudgetComponent {
        return componentHolderDelegate.initAndGetComponent()
    }

    internal fun reset() = componentHolderDelegate.reset()

    /**
     * Outside callers see only the API type, not inject().
     */
    override fun get(): TransferToBudgetApi {
        return getComponent()
    }
}
