/*
 * Puts the feature view model into a Dagger map keyed by its class and binds ViewModelFactory as
 * the ViewModelProvider.Factory.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.elletix.feature_transfer_abroad_sbp.feature.view_model.TransferAbroadSbpViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class ViewModelModule {
    @Binds
    @TransferAbroadSbpScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The class key given in ViewModelKey is the key under which this view model is stored in the
     * map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TransferAbroadSbpViewModel::class)
    abstract fun provideTransferAbroadSbpViewModel(viewModel: TransferAbroadSbpViewModel): ViewModel
}
