/*
 * Registers the insurance view models with Dagger and binds ViewModelFactory as the
 * ViewModelProvider.Factory for the insurance scope.
 */
package ru.melsarel.brs2.feature_insurance.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.melsarel.brs2.feature_insurance.view_model.InsuranceSportShowcaseViewModel
import ru.melsarel.brs2.feature_insurance.view_model.InsuranceSportViewModel
import ru.melsarel.brs2.feature_insurance.view_model.InsuredSportViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class InsuranceViewModelModule {
    /**
     * Scoped, so the component's fragments share one factory instance.
     */
    @Binds
    @Insurance
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(InsuranceSportViewModel::class)
    abstract fun bindInsuranceSportViewModel(viewModel: InsuranceSportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InsuredSportViewModel::class)
    internal abstract fun bindInsuredSportViewModel(viewModel: InsuredSportViewModel): ViewModel

    /**
     * A new view model class needs a binding of this form here to join the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InsuranceSportShowcaseViewModel::class)
    abstract fun bindInsuranceSportShowcaseViewModel(viewModel: InsuranceSportShowcaseViewModel): ViewModel
}
