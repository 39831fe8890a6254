/*
 * Adds both view models to a Dagger map keyed by their class and binds ViewModelFactory as the
 * standard ViewModelProvider.Factory, so fragments can get that factory from the component.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.elletix.mobbank.feature_bonus_program_promo.presenter.BonusProgramPromoViewModel
import ru.elletix.mobbank.feature_bonus_program_promo.presenter.BonusProgramSelectViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal interface BonusProgramPromoViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(BonusProgramPromoViewModel::class)
    fun bindBonusProgramPromoViewModel(bonusProgramPromoViewModel: BonusProgramPromoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BonusProgramSelectViewModel::class)
    fun bindBonusProgramSelectViewModel(bonusProgramSelectViewModel: BonusProgramSelectViewModel): ViewModel

    /**
     * Because the binding is scoped, one factory instance serves every injection from a single
     * component.
     */
    @Binds
    @BonusProgramPromoScope
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
