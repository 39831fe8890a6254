/*
 * A singleton that gives the delegate a factory building TransferAbroadSbpComponent from the
 * dependencies it holds. Both component and get() return whatever the delegate's
 * initAndGetComponent() yields, and reset() is passed straight through to the delegate.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.di

import ru.elletix.feature_transfer_abroad_sbp.api.TransferAbroadSbpApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object TransferAbroadSbpComponentHolder :
    ComponentHolder<TransferAbroadSbpApi, TransferAbroadSbpDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate<TransferAbroadSbpApi, TransferAbroadSbpDependencies, TransferAbroadSbpComponent>(
            componentFactory = { dependencies: TransferAbroadSbpDependencies ->
                TransferAbroadSbpComponent.initAndGet(dependencies)
            }
        )

    /**
     * This property is bound to the delegate's own property, so a value assigned here is the one
     * stored in the delegate.
     */
    override var dependencies by componentHolderDelegate::dependencies

    internal val component: TransferAbroadSbpComponent
        get() = componentHolderDelegate.initAndGetComponent()

    internal fun reset() = componentHolderDelegate.reset()

    /**
     * Returns the full component, typed as the narrower public API.
     */
    override fun get(): TransferAbroadSbpApi = component
}
