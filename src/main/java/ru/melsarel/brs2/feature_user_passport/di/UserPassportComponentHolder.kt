/*
 * Singleton entry point for the user passport feature: callers assign dependencies, then call get,
 * and the delegate builds the component from those dependencies through initAndGet.
 */
package ru.melsarel.brs2.feature_user_passport.di

import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object UserPassportComponentHolder :
    ComponentHolder<UserPassportApi, UserPassportDependencies> {
    private val componentHolderDelegate = ComponentHolderDelegate<UserPassportApi, UserPassportDependencies, UserPassportComponent> { dependencies ->
        UserPassportComponent.initAndGet(
            dependencies
        )
    }

    /**
     * Internal code reads the concrete component to reach inject, while outside callers only see
     * UserPassportApi through get.
     */
    internal val component: UserPassportComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override fun get(): UserPassportApi = component

    /**
     * Backed by the delegate, which reads this value when it builds the component.
     */
    override var dependencies: UserPassportDependencies? by componentHolderDelegate::dependencies
}
