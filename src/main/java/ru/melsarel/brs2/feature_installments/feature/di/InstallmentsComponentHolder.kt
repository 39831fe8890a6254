/*
 * Exposes the installments component through the shared ComponentHolder contract and hands its
 * construction to ComponentHolderDelegate, with a factory lambda that calls
 * InstallmentsComponent.initAndGet.
 */
package ru.melsarel.brs2.feature_installments.feature.di

import ru.melsarel.brs2.feature_installments.api.InstallmentsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object InstallmentsComponentHolder :
    ComponentHolder<InstallmentsApi, InstallmentsDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<InstallmentsApi, InstallmentsDependencies, InstallmentsComponent> {
            InstallmentsComponent.initAndGet(it)
        }

    /**
     * Internal, so fragments in this module can reach the full component for inject calls, while
     * outside callers see only InstallmentsApi.
     */
    internal val component: InstallmentsComponent get() = componentHolderDelegate.initAndGetComponent()

    override fun get(): InstallmentsApi = component

    /**
     * Reads and writes are forwarded to the delegate's dependencies property by property
     * delegation.
     */
    override var dependencies: InstallmentsDependencies? by componentHolderDelegate::dependencies
}
