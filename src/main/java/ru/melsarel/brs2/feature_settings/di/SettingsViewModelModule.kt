/*
 * Registers each settings screen's ViewModel in a Dagger multibound map keyed by the class given
 * in @ViewModelKey, and binds ViewModelFactory as the component's ViewModelProvider.Factory.
 * Adding a screen means adding an @IntoMap entry here with a unique key, since two entries with
 * the same key fail the Dagger build.
 */
package ru.melsarel.brs2.feature_settings.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_settings.presenter.SettingsViewModel
import ru.melsarel.brs2.feature_settings.presenter.access_rights.AccessRightsViewModel
import ru.melsarel.brs2.feature_settings.presenter.auto_update.AutoUpdateViewModel
import ru.melsarel.brs2.feature_settings.presenter.reorder_payments.ReorderPaymentsViewModel
import ru.melsarel.brs2.feature_settings.presenter.reorder_products.ReorderProductsViewModel
import ru.melsarel.brs2.feature_settings.presenter.total_balance.TotalBalanceViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class SettingsViewModelModule {

    /**
     * Unscoped, so Dagger constructs a new SettingsViewModel on every request for this entry; any
     * reuse across requests has to come from the ViewModelProvider that uses the factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TotalBalanceViewModel::class)
    internal abstract fun bindTotalBalanceViewModel(viewModel: TotalBalanceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReorderPaymentsViewModel::class)
    internal abstract fun bindReorderPaymentsViewModel(viewModel: ReorderPaymentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReorderProductsViewModel::class)
    internal abstract fun bindReorderProductsViewModel(viewModel: ReorderProductsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccessRightsViewModel::class)
    internal abstract fun bindAccessRightsViewModel(viewModel: AccessRightsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AutoUpdateViewModel::class)
    internal abstract fun bindAutoUpdateViewModel(viewModel: AutoUpdateViewModel): ViewModel

    /**
     * Scoped, so one factory instance serves every fragment injected by a given component.
     */
    @Binds
    @SettingsScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
