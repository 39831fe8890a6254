/*
 * Process-wide holder that hands out the feature's component through a ComponentHolderDelegate.
 * The dependencies property only forwards to the delegate. The component getter, get() and reset()
 * also go through the delegate, which builds components with the lambda below.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di

import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object TransferToJuridicalPersonComponentHolder : ComponentHolder<TransferToJuridicalPersonApi, TransferToJuridicalPersonDependencies> {

    override var dependencies: TransferToJuridicalPersonDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }

	/**
	 * Evaluated on every access, with no backing field; whether a cached component comes back
	 * depends on initAndGetComponent.
	 */
	internal val component get() = componentHolderDelegate.initAndGetComponent()

	override fun get(): TransferToJuridicalPersonApi = component
	internal fun reset() = componentHolderDelegate.reset()

    /**
     * The lambda receives the stored dependencies and builds a fresh component via initAndGet.
     */
    private val componentHolderDelegate = ComponentHolderDelegate<
            TransferToJuridicalPersonApi,
            TransferToJuridicalPersonDependencies,
            TransferToJuridicalPersonComponent> { tjpDependencies ->
            TransferToJuridicalPersonComponent.initAndGet(tjpDependencies)
        }
}
