/*
 * Keeps the feature's component behind the shared ComponentHolder contract and delegates storage
 * to ComponentHolderDelegate. The delegate's factory lambda receives the dependencies and passes
 * them to initAndGet. That is why dependencies are assigned through the property below before the
 * component is read.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.di

import ru.elletix.feature_transfer_abroad_by_requisites.api.TransferAbroadByRequisitesApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object TransferAbroadByRequisitesComponentHolder : ComponentHolder<TransferAbroadByRequisitesApi, TransferAbroadByRequisitesDependencies> {
    private val componentHolderDelegate = ComponentHolderDelegate<
            TransferAbroadByRequisitesApi,
            TransferAbroadByRequisitesDependencies,
            TransferAbroadByRequisitesComponent
            >(
        componentFactory = { dependencies ->
            TransferAbroadByRequisitesComponent.initAndGet(dependencies)
        }
    )

    /**
     * This is a getter and not a stored field, so after reset() the next read returns whatever the
     * delegate then produces.
     */
    internal val component
        get() = componentHolderDelegate.initAndGetComponent()

    internal fun reset() = componentHolderDelegate.reset()

    /**
     * Callers outside the module see only the API view of the component, not its inject method.
     */
    override fun get(): TransferAbroadByRequisitesApi {
        return component
    }

    override var dependencies: TransferAbroadByRequisitesDependencies?
        get() = componentHolderDelegate.dependencies
        set(value){
            componentHolderDelegate.dependencies = value
        }


}
