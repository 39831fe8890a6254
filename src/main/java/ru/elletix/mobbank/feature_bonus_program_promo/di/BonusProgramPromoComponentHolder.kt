/*
 * Gives other modules an entry to the feature through a delegate: callers set dependencies first,
 * then get or getComponent asks the delegate for the component, which is created by the lambda
 * that passes the stored dependencies to initAndGet.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.di

import ru.elletix.mobbank.feature_bonus_program_promo_api.BonusProgramPromoApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object BonusProgramPromoComponentHolder : ComponentHolder<BonusProgramPromoApi, BonusProgramPromoDependencies> {

    // init ComponentHolderDelegate
    private val componentHolderDelegate =
        ComponentHolderDelegate<BonusProgramPromoApi, BonusProgramPromoDependencies, BonusProgramPromoComponent> {
            BonusProgramPromoComponent.initAndGet(it)
        }

    /**
     * Internal so the feature's own fragments can reach the inject methods that the returned
     * BonusProgramPromoApi type hides.
     */
    internal fun getComponent(): BonusProgramPromoComponent =
        componentHolderDelegate.initAndGetComponent()

    override fun get(): BonusProgramPromoApi =
        getComponent()

    /**
     * initial set dependencies
     */
    override var dependencies: BonusProgramPromoDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }
}
