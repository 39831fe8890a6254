/*
 * Registers this feature's two view models in a Dagger map keyed by their class. It also binds the
 * shared ViewModelFactory as ViewModelProvider.Factory.
 */
package com.example.feature_payment_by_accruals.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.feature_payment_by_accruals.feature.presenter.AcrrualByPaymentTransferToBudgetViewModel
import com.example.feature_payment_by_accruals.feature.presenter.C2GViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class ViewModelModule {

    /**
     * The binding is scoped, so one factory instance serves every injection within the component.
     */
    @PaymentByAccrualsScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Each new view model needs an entry like this one. Without it, the map has no key for that
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(C2GViewModel::class)
    internal abstract fun bindC2GViewModel(viewModel: C2GViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AcrrualByPaymentTransferToBudgetViewModel::class)
    internal abstract fun bindTransferToBudgetViewModel(viewModel: AcrrualByPaymentTransferToBudgetViewModel):
            ViewModel
}
