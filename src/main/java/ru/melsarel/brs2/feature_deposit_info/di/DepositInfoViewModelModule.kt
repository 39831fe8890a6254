/*
 * Registers the feature's four view models in a Dagger multibound map keyed by their classes
 * through ViewModelKey. It also binds ViewModelFactory as the ViewModelProvider.Factory. The
 * factory can then create whichever view model class is asked for from that map.
 */
package ru.melsarel.brs2.feature_deposit_info.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositAccountChangeViewModel
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositInfoViewModel
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositSettingsViewModel
import ru.melsarel.brs2.feature_deposit_info.presenter.DepositWithdrawalViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal interface DepositInfoViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(DepositAccountChangeViewModel::class)
    fun bindDepositAccountChangeViewModel(
        depositAccountChangeViewModel: DepositAccountChangeViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DepositInfoViewModel::class)
    fun bindDepositInfoViewModel(
        depositInfoViewModel: DepositInfoViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DepositSettingsViewModel::class)
    fun bindDepositSettingsViewModel(
        depositSettingsViewModel: DepositSettingsViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DepositWithdrawalViewModel::class)
    fun bindDepositWithdrawalViewModel(
        depositWithdrawalViewModel: DepositWithdrawalViewModel
    ): ViewModel

    /**
     * The factory is scoped, so every fragment injected by one component gets the same factory
     * instance.
     */
    @Binds
    @DepositInfoScope
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
