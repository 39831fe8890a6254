/*
 * Single entry point that hands out the external card component through a delegate created with
 * initAndGet. Callers set dependencies, then call get for the public API, while internal code
 * reads component to reach inject.
 */
package ru.melsarel.brs2.featureAddExternalCard.di

import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object ExternalCardComponentHolder : ComponentHolder<ExternalCardApi, ExternalCardDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<ExternalCardApi, ExternalCardDependencies, ExternalCardComponent>(
            ExternalCardComponent.Companion::initAndGet
        )

    /**
     * This property stores nothing itself and asks the delegate on every read, so component and
     * dependency state live only in the delegate.
     */
    internal val component: ExternalCardComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override fun get(): ExternalCardApi = component

    override var dependencies: ExternalCardDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }
}
