/*
 * Singleton through which other modules set this feature's dependencies and obtain its API.
 * Component creation and reset are delegated to ComponentHolderDelegate.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.di

import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object TransferByRequisitesComponentHolder : ComponentHolder<TransferByRequisitesApi, TransferByRequisitesDependencies> {

    /**
     * The lambda is how the delegate turns the dependencies it holds into a new TBRComponent.
     */
    private val componentHolderDelegate = ComponentHolderDelegate<TransferByRequisitesApi, TransferByRequisitesDependencies, TBRComponent> {
        TBRComponent.initAndGet(it)
    }

    /**
     * Reads and writes go straight to the delegate's property, so this object keeps no copy.
     */
    override var dependencies: TransferByRequisitesDependencies? by componentHolderDelegate::dependencies

    /**
     * Internal, so only this module sees the full component with inject(); outside callers get the
     * narrower API from get().
     */
    internal fun getComponent(): TBRComponent{
        return componentHolderDelegate.initAndGetComponent()
    }

    internal fun reset() = componentHolderDelegate.reset()

    override fun get(): TransferByRequisitesApi = getComponent()
}
