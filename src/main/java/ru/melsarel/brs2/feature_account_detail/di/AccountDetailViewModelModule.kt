/*
 * Registers the feature's three view models in a Dagger map keyed by their class through
 * ViewModelKey. It also binds ViewModelFactory as the ViewModelProvider.Factory. A view model that
 * is not listed here has no entry in that map.
 */
package ru.melsarel.brs2.feature_account_detail.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.AccountSettingsViewModel
import ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.CurrentRatePromotionInfoViewModel
import ru.melsarel.brs2.feature_account_detail.view_model.AccountDetailViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal interface AccountDetailViewModelModule {
    /**
     * This binding is unscoped, so Dagger builds a new instance each time the map entry is
     * requested. Keeping it alive across configuration changes is left to ViewModelProvider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountDetailViewModel::class)
    fun bindAccountDetailViewModel(accountDetailViewModel: AccountDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountSettingsViewModel::class)
    fun bindAccountSettingsViewModel(accountSettingsViewModel: AccountSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CurrentRatePromotionInfoViewModel::class)
    fun bindCurrentRatePromotionInfoViewModel(currentRatePromotionInfoViewModel: CurrentRatePromotionInfoViewModel): ViewModel

    /**
     * Unlike the view model entries, the factory is scoped, so the component keeps one factory
     * instance.
     */
    @AccountDetailsScope
    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
