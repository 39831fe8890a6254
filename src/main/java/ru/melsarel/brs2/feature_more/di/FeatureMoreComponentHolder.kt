/*
 * Singleton entry point for reaching the More feature: callers set dependencies, then call get(),
 * and the delegate, given initAndGet as its factory, supplies the component.
 */
package ru.melsarel.brs2.feature_more.di

import ru.melsarel.brs2.feature_more_api.FeatureMoreApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object FeatureMoreComponentHolder:
    ComponentHolder<FeatureMoreApi, FeatureMoreDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate(FeatureMoreComponent::initAndGet)

    /**
     * Internal, so only this module sees the full component type with its inject methods, while
     * outside callers get it as FeatureMoreApi.
     */
    internal fun getComponent(): FeatureMoreComponent {
        return componentHolderDelegate.initAndGetComponent()
    }

    override fun get(): FeatureMoreApi = getComponent()

    /**
     * Reads and writes go straight to the delegate's property, which holds the state that
     * getComponent() works from.
     */
    override var dependencies: FeatureMoreDependencies? by componentHolderDelegate::dependencies
}
