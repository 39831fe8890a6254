/*
 * Registers the feature's view model and its factory.
 */
package ru.elletix.feature_transfer_to_budget.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.elletix.feature_transfer_to_budget.feature.presenter.TransferToBudgetViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class TransferToBudgetViewModelModule {

    /**
     * Adds TransferToBudgetViewModel to Dagger's multibound ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TransferToBudgetViewModel::class)
    abstract fun bindTBRViewModel(transferByRequisitesViewModel: TransferToBudgetViewModel): ViewModel

    /**
     * Scoped, so each component keeps a single factory instance.
     */
    @Binds
    @TransferToBudgetScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
