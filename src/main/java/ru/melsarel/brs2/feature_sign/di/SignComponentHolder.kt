/*
 * Holder object that exposes the sign feature as SignApi, keeping the dependencies and the
 * SignComponent built from them inside ComponentHolderDelegate.
 */
package ru.melsarel.brs2.feature_sign.di

import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate
import ru.melsarel.brs2.sign_api.SignApi

object SignComponentHolder : ComponentHolder<SignApi, SignDependencies> {

    internal val componentHolderDelegate =
        ComponentHolderDelegate<SignApi, SignDependencies, SignComponent>(
            componentFactory = { SignComponent.initAndGet(it) }
        )

    /**
     * Property delegation forwards reads and writes to the delegate's property, so the holder
     * keeps no copy of its own.
     */
    override var dependencies: SignDependencies? by componentHolderDelegate::dependencies

    internal val component: SignComponent
        get() = componentHolderDelegate.initAndGetComponent()

    /**
     * Returns the component itself, seen only through the public SignApi interface.
     */
    override fun get(): SignApi = component

}
