/*
 * Defines the feature's Dagger graph, which takes outside services from
 * BonusProgramPromoDependencies, adds the bind and view-model modules, and exposes
 * BonusProgramPromoApi to other modules.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.di

import dagger.Component

import ru.elletix.mobbank.feature_bonus_program_promo.ui.BonusProgramPromoFragment
import ru.elletix.mobbank.feature_bonus_program_promo.ui.BonusProgramSelectFragment
import ru.elletix.mobbank.feature_bonus_program_promo_api.BonusProgramPromoApi

@BonusProgramPromoScope
@Component(
    dependencies = [BonusProgramPromoDependencies::class],
    modules = [BonusProgramPromoBindModule::class, BonusProgramPromoViewModelModule::class]
)
internal interface BonusProgramPromoComponent : BonusProgramPromoApi {

    /**
     * Both fragments get their fields through these inject calls, which the public API type does
     * not show.
     */
    fun inject(bonusProgramPromoFragment: BonusProgramPromoFragment)
    fun inject(bonusProgramSelectFragment: BonusProgramSelectFragment)

    companion object {
        // Each call builds a separate graph, so callers that want one shared instance must keep
        // the result themselves.
        fun initAndGet(bonusProgramPromoDependencies: BonusProgramPromoDependencies): BonusProgramPromoComponent =
            DaggerBonusProgramPromoComponent
                .builder()
                .bonusProgramPromoDependencies(bonusProgramPromoDependencies)
                .build()
    }
}
