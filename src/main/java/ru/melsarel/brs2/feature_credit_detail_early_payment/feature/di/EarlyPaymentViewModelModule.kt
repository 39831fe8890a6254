/*
 * Registers the early payment view model and a scoped factory so that ViewModelProvider can create
 * it.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.presenter.EarlyPaymentViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class EarlyPaymentViewModelModule {

    /**
     * The factory is scoped, so every injection within one component gets the same factory.
     */
    @EarlyPaymentScope
    @Binds
    internal abstract fun bindViewModelFactory(
        factory: ViewModelFactory
    ): ViewModelProvider.Factory

    /**
     * Adds an entry to the multibound ViewModel map, keyed by the EarlyPaymentViewModel class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EarlyPaymentViewModel::class)
    internal abstract fun bindEarlyPaymentViewModel(earlyPaymentViewModel: EarlyPaymentViewModel): ViewModel
}
