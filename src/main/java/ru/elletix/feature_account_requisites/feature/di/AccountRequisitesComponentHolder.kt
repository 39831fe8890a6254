/*
 * Process-wide holder for the feature component: callers set the dependencies first, then get()
 * returns the component as its public API. Creation and reset are handed to a shared delegate
 * whose factory is initAndGet.
 */
package ru.elletix.feature_account_requisites.feature.di

import ru.elletix.feature_account_requisites.api.AccountRequisitesApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object AccountRequisitesComponentHolder: ComponentHolder<AccountRequisitesApi, AccountRequisitesDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<AccountRequisitesApi, AccountRequisitesDependencies, AccountRequisitesComponent>(
            componentFactory = { AccountRequisitesComponent.initAndGet(it) }
        )

    /**
     * Reads and writes go straight to the delegate's own dependencies property.
     */
    override var dependencies: AccountRequisitesDependencies? by componentHolderDelegate::dependencies

    internal fun getComponent(): AccountRequisitesComponent = componentHolderDelegate.initAndGetComponent()

    override fun get(): AccountRequisitesApi = getComponent()

    /**
     * Passes reset straight through to the delegate.
     */
    internal fun reset() = componentHolderDelegate.reset()

}
