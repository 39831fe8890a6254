/*
 * Singleton object that hands out this feature's component, leaving creation and caching to
 * ComponentHolderDelegate with ClientInfoConfirmationComponent initAndGet as its factory. The
 * dependencies property is forwarded straight to the delegate, and the factory needs those
 * dependencies to build a graph.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.di

import ru.melsarel.brs2.feature_client_info_confirmation.api.ClientInfoConfirmationApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object ClientInfoConfirmationComponentHolder :
    ComponentHolder<ClientInfoConfirmationApi, ClientInfoConfirmationDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate(ClientInfoConfirmationComponent::initAndGet)

    override var dependencies: ClientInfoConfirmationDependencies? by componentHolderDelegate::dependencies

    internal fun getComponent(): ClientInfoConfirmationComponent =
        componentHolderDelegate.initAndGetComponent()

    internal fun reset() = componentHolderDelegate.reset()

    /**
     * Outside callers see only the narrow API type, while getComponent returns the full component
     * for injection inside the module.
     */
    override fun get(): ClientInfoConfirmationApi = getComponent()
}
