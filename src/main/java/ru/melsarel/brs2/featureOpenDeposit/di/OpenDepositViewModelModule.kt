/*
 * Registers the feature's four view models in a Dagger multibound map, each keyed by the class
 * given to ViewModelKey, and exposes ViewModelFactory as the ViewModelProvider.Factory for this
 * component.
 */
package ru.melsarel.brs2.featureOpenDeposit.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel.DepositAdditionalConditionsViewModel
import ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel.DepositOfferDetailViewModel
import ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel.DepositSelectionViewModel
import ru.melsarel.brs2.featureOpenDeposit.presentation.viewModel.DepositShowcaseViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class OpenDepositViewModelModule
{
    // Scoped, so one factory instance serves the whole component; ViewModelFactory itself must be
    // injectable for this binding to compile.
    @Binds
    @OpenDepositScope
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    // Each key must be unique within the map: a duplicate ViewModelKey fails at compile time, and
    // a view model left out of this module has no map entry.
    @Binds
    @IntoMap
    @ViewModelKey(DepositAdditionalConditionsViewModel::class)
    abstract fun bindDepositAdditionalConditionsViewModel(depositAdditionalConditionsViewModel: DepositAdditionalConditionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DepositShowcaseViewModel::class)
    abstract fun bindDepositShowcaseViewModel(depositShowcaseViewModel: DepositShowcaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DepositOfferDetailViewModel::class)
    abstract fun bindDepositOfferDetailViewModel(depositOfferDetailViewModel: DepositOfferDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DepositSelectionViewModel::class)
    abstract fun bindDepositSelectionViewModel(depositSelectionViewModel: DepositSelectionViewModel): ViewModel
}
