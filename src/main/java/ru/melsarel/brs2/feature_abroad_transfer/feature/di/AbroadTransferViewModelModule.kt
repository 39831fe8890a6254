/*
 * Registers the feature's view models in a Dagger multibound map and binds the shared factory.
 * Each @IntoMap entry is keyed by the class named in @ViewModelKey. A new view model therefore
 * needs its own binding here, or the map will have no entry for it. The factory is scoped, so one
 * instance serves the three fragments for the life of the component.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_abroad_transfer.feature.presenter.AbroadTransferActionListViewModel
import ru.melsarel.brs2.feature_abroad_transfer.feature.presenter.AbroadTransferCountriesListViewModel
import ru.melsarel.brs2.feature_abroad_transfer.feature.presenter.AbroadTransferPayeeListViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class AbroadTransferViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(value = AbroadTransferActionListViewModel::class)
    internal abstract fun bindAbroadTransferActionListViewModel(abroadTransferActionListViewModel: AbroadTransferActionListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(value = AbroadTransferCountriesListViewModel::class)
    internal abstract fun bindAbroadTransferCountriesListViewModel(abroadTransferCountriesListViewModel: AbroadTransferCountriesListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(value = AbroadTransferPayeeListViewModel::class)
    internal abstract fun bindAbroadTransferPayeeListViewModel(abroadTransferPayeeListViewModel: AbroadTransferPayeeListViewModel): ViewModel

    /**
     * ViewModelFactory is bound as the platform factory type, so fragments can inject
     * ViewModelProvider.Factory.
     */
    @Binds
    @AbroadTransferScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
