/*
 * Registers the four bonus-program view models into a Dagger map keyed by class through
 * ViewModelKey. It also binds ViewModelFactory as this component's ViewModelProvider.Factory.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_bonus_program_detail.presenter.BonusProgramConnectViewModel
import ru.melsarel.brs2.feature_bonus_program_detail.presenter.BonusProgramDetailViewModel
import ru.melsarel.brs2.feature_bonus_program_detail.presenter.BonusProgramSettingsViewModel
import ru.melsarel.brs2.feature_bonus_program_detail.presenter.TransferToOtherProgramViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class BonusProgramDetailViewModelModule {
    /**
     * Each IntoMap entry pairs a class key with a view model provider. A new screen's view model
     * needs its own entry here with a unique key, because Dagger rejects duplicate map keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BonusProgramDetailViewModel::class)
    internal abstract fun bindBonusProgramDetailViewModel(viewModel: BonusProgramDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BonusProgramConnectViewModel::class)
    internal abstract fun bindBonusProgramConnectViewModel(viewModel: BonusProgramConnectViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BonusProgramSettingsViewModel::class)
    internal abstract fun bindBonusProgramSettingsViewModel(viewModel: BonusProgramSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransferToOtherProgramViewModel::class)
    internal abstract fun bindTransferToOtherProgramViewModel(viewModel: TransferToOtherProgramViewModel): ViewModel

    /**
     * This binding is scoped, so all fragments injected from one component share a single factory
     * instance.
     */
    @BonusProgramDetailScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
