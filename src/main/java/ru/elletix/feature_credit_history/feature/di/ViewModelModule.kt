/*
 * Registers the three credit history view models in a Dagger map keyed by their class. It binds
 * ViewModelFactory as the ViewModelProvider.Factory, which the injected fragments receive from
 * this component.
 */
package ru.elletix.feature_credit_history.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.elletix.feature_credit_history.feature.presenter.CreditHistoryAgreementViewModel
import ru.elletix.feature_credit_history.feature.presenter.CreditHistoryPaymentViewModel
import ru.elletix.feature_credit_history.feature.presenter.CreditHistoryViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class ViewModelModule {

    /**
     * With IntoMap and ViewModelKey, the view model is added to the map under its class. A second
     * binding with the same key makes Dagger fail at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreditHistoryAgreementViewModel::class)
    internal abstract fun bindCreditHistoryAgreementViewModel(viewModel: CreditHistoryAgreementViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(CreditHistoryPaymentViewModel::class)
    internal abstract fun bindCreditHistoryPaymentViewModel(viewModel: CreditHistoryPaymentViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(CreditHistoryViewModel::class)
    internal abstract fun bindCreditHistoryViewModel(viewModel: CreditHistoryViewModel): ViewModel

    /**
     * Scoped, so all fragments injected by the same component share one factory.
     */
    @Binds
    @CreditHistoryScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
