/*
 * A process-wide singleton that hands out the account detail component as AccountDetailApi.
 * Creation and caching are delegated to ComponentHolderDelegate, whose factory calls
 * AccountDetailComponent.initAndGet.
 */
package ru.melsarel.brs2.feature_account_detail.di

import ru.melsarel.brs2.feature_account_detail_api.AccountDetailApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object AccountDetailComponentHolder : ComponentHolder<AccountDetailApi, AccountDetailDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate<AccountDetailApi, AccountDetailDependencies, AccountDetailComponent>(
        componentFactory = { AccountDetailComponent.initAndGet(it) }
    )

    /**
     * Forwards to the delegate, so the holder keeps no state of its own.
     */
    override var dependencies: AccountDetailDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) { componentHolderDelegate.dependencies = value }

    override fun get(): AccountDetailApi = getComponent()

    /**
     * Returns the concrete component type so that code inside the module can call inject, while
     * get exposes only the API.
     */
    internal fun getComponent() = componentHolderDelegate.initAndGetComponent()
}
