/*
 * Adds MainActivityViewModel to the multibound ViewModel map under its class key, and makes
 * ViewModelFactory the ViewModelProvider.Factory given to any injection point.
 */
package ru.melsarel.brs2.mobbank.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.melsarel.brs2.mobbank.viewModel.MainActivityViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class ViewModelModule {

    /**
     * A second entry with the same key anywhere in the graph fails compilation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    internal abstract fun bindMainActivityViewModel(viewModel: MainActivityViewModel): ViewModel

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
