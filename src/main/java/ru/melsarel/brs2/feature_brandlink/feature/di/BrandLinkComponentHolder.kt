/*
 * Process-wide access point for the brand link component. Callers store the dependencies here,
 * then get() returns the component as BrandLinkApi. Creating and keeping the component is handed
 * to ComponentHolderDelegate, whose factory passes the stored dependencies to
 * BrandLinkComponent.initAndGet.
 */
package ru.melsarel.brs2.feature_brandlink.feature.di

import ru.melsarel.brs2.feature_brandlink.api.BrandLinkApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object BrandLinkComponentHolder : ComponentHolder<BrandLinkApi, BrandLinkDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate<BrandLinkApi, BrandLinkDependencies, BrandLinkComponent>(
            componentFactory = { dependencies ->
                BrandLinkComponent.initAndGet(dependencies)
            }
        )

    /**
     * Returns the concrete component type, which carries inject; outside code sees only
     * BrandLinkApi through get().
     */
    internal fun getComponent(): BrandLinkComponent =
        componentHolderDelegate.initAndGetComponent()

    override fun get(): BrandLinkApi {
        return getComponent()
    }

    /**
     * Reads and writes go straight to the delegate.
     */
    override var dependencies: BrandLinkDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }
}
