/*
 * Supplies view model creation for the insurance detail feature. It binds a scoped
 * ViewModelProvider.Factory and adds a class-keyed map entry for each of the two view models.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_insurance_detail.feature.presenter.InsuranceDetailViewModel
import ru.melsarel.brs2.feature_insurance_detail.feature.presenter.InsuranceSettingsViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class InsuranceDetailViewModelModule {

    @Binds
    @InsuranceDetailScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The key is the view model's class, so a request for InsuranceDetailViewModel looks up this
     * entry. A duplicate key in the same component fails the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InsuranceDetailViewModel::class)
    abstract fun provideInsuranceDetailViewModel(viewModel: InsuranceDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InsuranceSettingsViewModel::class)
    abstract fun provideInsuranceSettingsViewModel(viewModel: InsuranceSettingsViewModel): ViewModel
}
