/*
 * Process-wide singleton holding the deposit-info component, built by a delegate from the
 * dependencies set on it. Set dependencies before calling get or getComponent. reset is passed to
 * the delegate.
 */
package ru.melsarel.brs2.feature_deposit_info.di

import ru.melsarel.brs2.feature_deposit_info_api.DepositInfoApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object DepositInfoComponentHolder : ComponentHolder<DepositInfoApi, DepositInfoDependencies> {
    /**
     * The delegate calls this factory with the dependencies it holds to build the component.
     */
    private val componentHolderDelegate = ComponentHolderDelegate { deps: DepositInfoDependencies ->
        DepositInfoComponent.initAndGet(deps)
    }

    /**
     * Returns the concrete component type, so fragments inside the module can call inject, while
     * get exposes only DepositInfoApi.
     */
    internal fun getComponent(): DepositInfoComponent = componentHolderDelegate.initAndGetComponent()

    override fun get(): DepositInfoApi = getComponent()

    fun reset() = componentHolderDelegate.reset()

    /**
     * Reads and writes go straight to the delegate, so the holder keeps no separate copy.
     */
    override var dependencies: DepositInfoDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }
}
