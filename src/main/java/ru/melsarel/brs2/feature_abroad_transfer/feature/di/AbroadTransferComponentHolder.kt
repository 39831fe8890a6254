/*
 * Holds the feature component for the app through a shared delegate. Outside callers get only the
 * API view of it, while feature code gets the full component, including its inject methods.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.di

import ru.melsarel.brs2.feature_abroad_transfer.api.AbroadTransferApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object AbroadTransferComponentHolder : ComponentHolder<AbroadTransferApi, AbroadTransferDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate<AbroadTransferApi, AbroadTransferDependencies, AbroadTransferComponent>(
            componentFactory = AbroadTransferComponent.Companion::initAndGet
        )

    internal fun getComponent(): AbroadTransferComponent {
        return componentHolderDelegate.initAndGetComponent()
    }

    /**
     * Returns the component typed as the public API, so outside callers see only starter().
     */
    override fun get(): AbroadTransferApi = getComponent()

    /**
     * Reads and writes go to the delegate's property through Kotlin property delegation.
     */
    override var dependencies by componentHolderDelegate::dependencies

    internal fun reset() = componentHolderDelegate.reset()
}
