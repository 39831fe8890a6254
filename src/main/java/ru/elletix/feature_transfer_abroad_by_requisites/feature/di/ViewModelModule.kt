/*
 * Registers the feature's view model in a Dagger multibinding map keyed by class and binds the
 * shared ViewModelFactory as the provider factory.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter.AbroadTransferViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class ViewModelModule {

    /**
     * Scoped, so all injections within one component share the same factory.
     */
    @TransferAbroadByRequisitesScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Adds an entry to the ViewModel map under the AbroadTransferViewModel class key.
     */
    @IntoMap
    @ViewModelKey(AbroadTransferViewModel::class)
    @Binds
    abstract fun provideAbroadTransferViewModel(viewModel: AbroadTransferViewModel): ViewModel
}
