/*
 * Defines the feature's Dagger component, which combines the bind and view model modules with
 * dependencies supplied from outside. It exposes the public feature API and field-injects the four
 * feature fragments. Instances are built only through initAndGet, which needs a complete
 * dependencies object.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.di

import dagger.Component
import ru.melsarel.brs2.feature_bonus_program_detail.ui.BonusProgramConnectFragment
import ru.melsarel.brs2.feature_bonus_program_detail.ui.BonusProgramDetailFragment
import ru.melsarel.brs2.feature_bonus_program_detail.ui.BonusProgramSettingsFragment
import ru.melsarel.brs2.feature_bonus_program_detail.ui.TransferToOtherProgramFragment
import ru.melsarel.brs2.feature_bonus_program_detail_api.BonusProgramDetailApi

@BonusProgramDetailScope
@Component(
    modules = [BonusProgramDetailBindModule::class, BonusProgramDetailViewModelModule::class],
    dependencies = [BonusProgramDetailDependencies::class]
)
interface BonusProgramDetailComponent : BonusProgramDetailApi {
    fun inject(fragment: BonusProgramDetailFragment)

    fun inject(fragment: BonusProgramConnectFragment)

    fun inject(fragment: BonusProgramSettingsFragment)

    fun inject(fragment: TransferToOtherProgramFragment)

    companion object {
        // Each call builds a new graph with its own scoped instances, such as the operation view
        // model and the view model factory.
        fun initAndGet(bonusProgramDetailDependencies: BonusProgramDetailDependencies): BonusProgramDetailComponent =
            DaggerBonusProgramDetailComponent.builder().bonusProgramDetailDependencies(bonusProgramDetailDependencies).build()
    }
}
