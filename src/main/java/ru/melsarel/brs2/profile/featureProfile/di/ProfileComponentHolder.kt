/*
 * Process-wide holder for the profile component. Callers set ProfileDependencies first; after
 * that, get() or component builds the component on demand through ComponentHolderDelegate.
 */
package ru.melsarel.brs2.profile.featureProfile.di

import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi

object ProfileComponentHolder : ComponentHolder<ProfileApi, ProfileDependencies> {

    /**
     * The factory runs only when the delegate holds no live component.
     */
    private val componentHolderDelegate = ComponentHolderDelegate<ProfileApi, ProfileDependencies, ProfileComponent> { dependencies ->
        ProfileComponent.initAndGet(dependencies)
    }

    override fun get(): ProfileApi = componentHolderDelegate.get()

    override var dependencies: ProfileDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }

    /**
     * Returns the concrete ProfileComponent so that code in this module can call its inject
     * methods. It throws if the dependencies are unset.
     */
    internal val component: ProfileComponent
        get() = componentHolderDelegate.initAndGetComponent()
}
