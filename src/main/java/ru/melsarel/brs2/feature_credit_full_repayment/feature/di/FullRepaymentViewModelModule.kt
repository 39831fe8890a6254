/*
 * Registers FullRepaymentViewModel into a multibound ViewModel map and binds the shared
 * ViewModelFactory, scoped so the component keeps a single factory instance.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_credit_full_repayment.feature.presenter.FullRepaymentViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class FullRepaymentViewModelModule {
    /**
     * Adds one map entry whose key is FullRepaymentViewModel::class and whose value provides that
     * view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FullRepaymentViewModel::class)
    internal abstract fun bindFullRepaymentViewModel(viewModel: FullRepaymentViewModel): ViewModel

    @Binds
    @FullRepaymentScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
