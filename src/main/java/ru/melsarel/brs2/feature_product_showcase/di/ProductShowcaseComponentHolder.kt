/*
 * Single entry point that hands out the feature's component through the ComponentHolder contract.
 * Storing dependencies and creating the component are left to ComponentHolderDelegate, which uses
 * initAndGet as its factory. Dependencies must be set before component or get() is read.
 */
package ru.melsarel.brs2.feature_product_showcase.di

import ru.melsarel.brs2.feature_product_showcase_api.ProductShowcaseApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object ProductShowcaseComponentHolder : ComponentHolder<ProductShowcaseApi, ProductShowcaseDependencies> {
    private val componentHolderDelegate = ComponentHolderDelegate<ProductShowcaseApi, ProductShowcaseDependencies, ProductShowcaseComponent>(
        componentFactory = ProductShowcaseComponent::initAndGet
    )

    /**
     * Internal, so the feature's own fragments can reach the inject methods while get() shows
     * other modules only ProductShowcaseApi.
     */
    internal val component: ProductShowcaseComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override var dependencies: ProductShowcaseDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }

    override fun get(): ProductShowcaseApi = component
}
