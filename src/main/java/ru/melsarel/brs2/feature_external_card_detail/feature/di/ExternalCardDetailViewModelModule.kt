/*
 * Binds the shared ViewModelFactory as the component's ViewModelProvider.Factory and registers the
 * feature's view model in a Dagger map under its ViewModelKey.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_external_card_detail.feature.presenter.ExternalCardDetailViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

/**
 * Module to bind module's viewModels to DI map
 */
@Module
internal abstract class ExternalCardDetailViewModelModule {

    /**
     * Function to bind viewModelFactory to provide multibindings to viewmodels
     */
    @ExternalCardDetailScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Unscoped, unlike the factory binding above, so Dagger builds a new
     * ExternalCardDetailViewModel each time this map entry is requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExternalCardDetailViewModel::class)
    abstract fun provideExternalCardDetailViewModel(viewModel: ExternalCardDetailViewModel): ViewModel

}
