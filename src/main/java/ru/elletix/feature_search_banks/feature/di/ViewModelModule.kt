/*
 * Puts the search view model into a map keyed by its class and binds ViewModelFactory as the
 * component's ViewModelProvider.Factory.
 */
package ru.elletix.feature_search_banks.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.elletix.feature_search_banks.feature.presenter.SearchExternalBanksViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class ViewModelModule {

    /**
     * This binding has no scope, so each request for it through the map can give a new view model
     * instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchExternalBanksViewModel::class)
    abstract fun bindSearchExternalBanksViewModel(searchExternalBanksViewModel: SearchExternalBanksViewModel): ViewModel

    /**
     * The factory is scoped, so one instance serves the whole component.
     */
    @SearchBanksScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
