/*
 * Supplies the feature's ViewModel support: it registers TransferBetweenAccountsViewModel in
 * Dagger's ViewModel map and exposes ViewModelFactory as the ViewModelProvider.Factory.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model.TransferBetweenAccountsViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class TransferBetweenAccountsViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(TransferBetweenAccountsViewModel::class)
    internal abstract fun bindTransferBetweenAccountsViewModel(
        transferBetweenAccountsViewModel: TransferBetweenAccountsViewModel
    ): ViewModel

    /**
     * Scoped, so every request within one component gets the same factory instance.
     */
    @Binds
    @TransferBetweenAccountsScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
