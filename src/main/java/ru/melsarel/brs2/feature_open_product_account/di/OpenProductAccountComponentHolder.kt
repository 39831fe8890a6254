/*
 * Exposes the feature component through the ComponentHolder contract. Dependencies are stored in
 * ComponentHolderDelegate, whose factory lambda builds the component with initAndGet. get()
 * returns that component as OpenProductAccountApi.
 */
package ru.melsarel.brs2.feature_open_product_account.di

import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object OpenProductAccountComponentHolder :
    ComponentHolder<OpenProductAccountApi, OpenProductAccountDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<OpenProductAccountApi, OpenProductAccountDependencies, OpenProductAccountComponent> {
            OpenProductAccountComponent.initAndGet(it)
        }

    /**
     * Resolved through the delegate on every access. It is internal, so only this module sees the
     * full component type with its inject methods.
     */
    internal val component: OpenProductAccountComponent
        get() = componentHolderDelegate.initAndGetComponent()

    /**
     * Reads and writes go straight to the delegate's dependencies property through Kotlin property
     * delegation.
     */
    override var dependencies: OpenProductAccountDependencies? by componentHolderDelegate::dependencies

    override fun get(): OpenProductAccountApi {
        return component
    }
}
