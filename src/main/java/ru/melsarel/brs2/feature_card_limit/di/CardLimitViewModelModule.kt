/*
 * Registers CardLimitViewModel in Dagger's ViewModel map and binds the shared ViewModelFactory as
 * this feature's ViewModelProvider.Factory.
 */
package ru.melsarel.brs2.feature_card_limit.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_card_limit.presenter.CardLimitViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class CardLimitViewModelModule {

    /**
     * IntoMap adds this entry to a map keyed by ViewModel class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CardLimitViewModel::class)
    internal abstract fun bindCardLimitViewModel(cardLimitViewModel: CardLimitViewModel): ViewModel

    /**
     * The scope means one factory instance is shared within a component.
     */
    @Binds
    @CardLimitScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
