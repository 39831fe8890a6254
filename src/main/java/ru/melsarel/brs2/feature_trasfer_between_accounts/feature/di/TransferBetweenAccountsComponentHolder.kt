/*
 * Process-wide holder that hands out the feature component through ComponentHolderDelegate, whose
 * lambda builds it with initAndGet from the dependencies it is given.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di

import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object TransferBetweenAccountsComponentHolder :
    ComponentHolder<TransferBetweenAccountsApi, TransferBetweenAccountsDependencies> {
    private val componentHolderDelegate = ComponentHolderDelegate<
            TransferBetweenAccountsApi, TransferBetweenAccountsDependencies, TransferBetweenAccountsComponent
            > { TransferBetweenAccountsComponent.initAndGet(it) }

    /**
     * Internal so code inside this module, such as the fragment, can reach inject(), while get()
     * exposes the same object typed only as the API.
     */
    internal val component: TransferBetweenAccountsComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override fun get(): TransferBetweenAccountsApi = component

    override var dependencies: TransferBetweenAccountsDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }
}
