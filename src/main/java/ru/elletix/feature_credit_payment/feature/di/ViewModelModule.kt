/*
 * Dagger module that binds the shared ViewModelFactory as the ViewModelProvider.Factory, scoped to
 * CreditPaymentScope, and adds the credit payment view model to the multibound ViewModel map.
 */
package ru.elletix.feature_credit_payment.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.elletix.feature_credit_payment.feature.presenter.CreditPaymentViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class ViewModelModule {

    @CreditPaymentScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Contributes CreditPaymentViewModel to the map of ViewModel bindings, keyed by its class
     * through ViewModelKey.
     */
    @IntoMap
    @ViewModelKey(CreditPaymentViewModel::class)
    @Binds
    internal abstract fun bindCreditPaymentViewModel(viewModel: CreditPaymentViewModel): ViewModel
}
