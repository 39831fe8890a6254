/*
 * Binds the shared ViewModelFactory as the ViewModelProvider.Factory, scoped to the component. It
 * also adds DynamicPaymentsViewModel to the ViewModel multibinding map under its class key.
 */
package ru.melsarel.brs2.feature_dynamic_payments.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.melsarel.brs2.feature_dynamic_payments.presenter.DynamicPaymentsViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class DynamicPaymentsViewModelModule {

    @Binds
    @DynamicPaymentsScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * ViewModelKey sets the map key to DynamicPaymentsViewModel's class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DynamicPaymentsViewModel::class)
    internal abstract fun bindDynamicPaymentsViewModel(
        dynamicPaymentsViewModel: DynamicPaymentsViewModel
    ): ViewModel

}
