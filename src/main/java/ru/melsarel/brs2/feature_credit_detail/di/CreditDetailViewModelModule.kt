/*
 * Registers the feature's view models in a Dagger map keyed by their class. It also binds the
 * shared ViewModelFactory as ViewModelProvider.Factory, so fragments get these view models through
 * that factory.
 */
package ru.melsarel.brs2.feature_credit_detail.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditDetailRepaymentInfoViewModel
import ru.melsarel.brs2.feature_credit_detail.presenter.CreditPayInfoBottomSheetViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class CreditDetailViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(CreditDetailRepaymentInfoViewModel::class)
    internal abstract fun bindCreditDetailRepaymentInfoViewModel(viewModel: CreditDetailRepaymentInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreditPayInfoBottomSheetViewModel::class)
    internal abstract fun bindCreditPayInfoBottomSheetViewModel(viewModel: CreditPayInfoBottomSheetViewModel): ViewModel

    /**
     * The factory is scoped, so one instance serves a component's whole lifetime. The view-model
     * bindings above are unscoped and are created on each request.
     */
    @Binds
    @CreditDetailScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
