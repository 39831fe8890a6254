/*
 * Registers the six accruals view models in a Dagger multibound map keyed by each view model's
 * class. It also binds ViewModelFactory as the ViewModelProvider.Factory that the injected
 * fragments receive. Dagger builds the map from the entries here, so a new view model needs its
 * own @Binds @IntoMap method with a @ViewModelKey for its class, plus an inject method in
 * AccrualsComponent for its fragment.
 */
package ru.melsarel.brs2.feature_accruals.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_accruals.feature.presenter.AccrualsListViewModel
import ru.melsarel.brs2.feature_accruals.feature.presenter.AddAccrualViewModel
import ru.melsarel.brs2.feature_accruals.feature.presenter.AddGisZkhSubscriptionViewModel
import ru.melsarel.brs2.feature_accruals.feature.presenter.AddServiceSubscriptionViewModel
import ru.melsarel.brs2.feature_accruals.feature.presenter.HousingServicesListViewModel
import ru.melsarel.brs2.feature_accruals.feature.presenter.QuickActionsForAccrualsListViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class AccrualsViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AddServiceSubscriptionViewModel::class)
    internal abstract fun bindAddServiceSubscriptionViewModel(viewModel: AddServiceSubscriptionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddGisZkhSubscriptionViewModel::class)
    internal abstract fun bindAddGisZkhSubscriptionViewModel(viewModel: AddGisZkhSubscriptionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HousingServicesListViewModel::class)
    internal abstract fun bindHousingServicesListViewModel(viewModel: HousingServicesListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccrualsListViewModel::class)
    internal abstract fun bindAccrualsListViewModel(viewModel: AccrualsListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddAccrualViewModel::class)
    internal abstract fun bindAddAccrualViewModel(viewModel: AddAccrualViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QuickActionsForAccrualsListViewModel::class)
    internal abstract fun bindQuickActionsForAccrualsListViewModel(viewModel: QuickActionsForAccrualsListViewModel): ViewModel

    @Binds
    @AccrualsScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
