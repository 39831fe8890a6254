/*
 * Holds the promotions component behind the shared ComponentHolder contract and hands its creation
 * to ComponentHolderDelegate through a factory that calls PromotionsComponent.initAndGet. Callers
 * set dependencies first, then read get or component.
 */
package ru.melsarel.brs2.feature_promotions.di

import ru.melsarel.brs2.feature_promotions_api.PromotionsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object PromotionsComponentHolder : ComponentHolder<PromotionsApi, PromotionsDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<PromotionsApi, PromotionsDependencies, PromotionsComponent>(
            componentFactory = { dependencies ->
                PromotionsComponent.initAndGet(dependencies)
            }
        )

    /**
     * Internal, so this module's fragments can reach the inject methods while other modules see
     * only PromotionsApi through get.
     */
    internal val component: PromotionsComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override fun get(): PromotionsApi {
        return component
    }

    /**
     * Dependencies must be set before the first component access, since the init block passes
     * them to the component builder.
     */
    override var dependencies: PromotionsDependencies?
        set(value) {
            componentHolderDelegate.dependencies = value
        }
        get() = componentHolderDelegate.dependencies
}
