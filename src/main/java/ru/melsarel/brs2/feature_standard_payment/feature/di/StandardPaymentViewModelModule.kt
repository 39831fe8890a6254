/*
 * Registers the feature's two view models in a Dagger multibound ViewModel map keyed by their
 * class, and binds ViewModelFactory as the ViewModelProvider.Factory. The factory binding is
 * scoped to the component, while the view model bindings carry no scope.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.melsarel.brs2.feature_standard_payment.feature.presenter.StandardPaymentByAccrualsViewModel
import ru.melsarel.brs2.feature_standard_payment.feature.presenter.StandardPaymentViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class StandardPaymentViewModelModule {

    /**
     * Contributes an entry keyed by StandardPaymentViewModel::class to the ViewModel map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StandardPaymentViewModel::class)
    internal abstract fun bindStandardPaymentViewModel(
        standardPaymentViewModel: StandardPaymentViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StandardPaymentByAccrualsViewModel::class)
    internal abstract fun bindStandartPaymentByAccrualsViewModel(
        standartPaymentByAccrualsViewModel: StandardPaymentByAccrualsViewModel
    ): ViewModel


    /**
     * One factory instance is shared by every fragment injected from the same component.
     */
    @StandardPaymentScope
    @Binds
    internal abstract fun bindViewModelFactory(
        factory: ViewModelFactory
    ): ViewModelProvider.Factory
}
