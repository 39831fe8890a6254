/*
 * Keeps the feature component behind a singleton holder. Callers set dependencies first, and get
 * then returns the component as the public API, which the delegate builds through initAndGet.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.di

import ru.melsarel.brs2.feature_bonus_program_detail_api.BonusProgramDetailApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object BonusProgramDetailComponentHolder : ComponentHolder<BonusProgramDetailApi, BonusProgramDetailDependencies> {

    private val componentHolderDelegate = ComponentHolderDelegate<BonusProgramDetailApi, BonusProgramDetailDependencies, BonusProgramDetailComponent>({ BonusProgramDetailComponent.initAndGet(it) })

    /**
     * Being internal lets fragments in this module reach the inject methods, while outside callers
     * see only get.
     */
    internal val component get() = componentHolderDelegate.initAndGetComponent()

    override var dependencies: BonusProgramDetailDependencies? by componentHolderDelegate::dependencies

    override fun get(): BonusProgramDetailApi = component

}
