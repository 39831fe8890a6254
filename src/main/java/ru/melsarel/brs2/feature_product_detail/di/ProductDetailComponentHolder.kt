/*
 * Singleton holder that hands out the product detail component as ProductDetailApi to other
 * modules, or as the full component inside this module. Building the component and storing the
 * dependencies are left to ComponentHolderDelegate, which gets initAndGet as its factory.
 */
package ru.melsarel.brs2.feature_product_detail.di

import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object ProductDetailComponentHolder : ComponentHolder<ProductDetailApi, ProductDetailDependencies> {
    private val componentHolderDelegate = ComponentHolderDelegate<ProductDetailApi, ProductDetailDependencies, ProductDetailComponent>(
        componentFactory = { otherDependencies -> ProductDetailComponent.initAndGet(otherDependencies) }
    )

    /**
     * Each read asks the delegate's initAndGetComponent rather than reading a field stored here.
     */
    internal val component: ProductDetailComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override fun get(): ProductDetailApi = component
    /**
     * Property delegation forwards both reads and writes of dependencies to the delegate's own
     * property.
     */
    override var dependencies by componentHolderDelegate::dependencies
}
