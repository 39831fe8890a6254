/*
 * Keeps the passport-check component as a process-wide singleton by forwarding everything to a
 * delegate: the host assigns dependencies, get or component asks the delegate for the component,
 * and reset passes clearing to it.
 */
package ru.elletix.mobbank.feature_check_user_passport.feature.di

import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

internal object CheckUserPassportComponentHolder :
    ComponentHolder<CheckUserPassportApi, CheckUserPassportDependencies> {

    private val componentHolderDelegate = ComponentHolderDelegate<
            CheckUserPassportApi,
            CheckUserPassportDependencies,
            CheckUserPassportComponent>(
        componentFactory = { dependencies ->
            CheckUserPassportComponent.initAndGet(dependencies = dependencies)
        }
    )

    /**
     * A getter, not a stored value, so each read goes back to the delegate.
     */
    internal val component: CheckUserPassportComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override var dependencies: CheckUserPassportDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }

    /**
     * Hands out the component typed as the public API.
     */
    override fun get(): CheckUserPassportApi = component

    internal fun reset() = componentHolderDelegate.reset()

}
