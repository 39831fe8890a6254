/*
 * Contributes the feature's three view models to a Dagger multibound map keyed by their class, and
 * binds ViewModelFactory as the ViewModelProvider.Factory that this feature's scope hands out.
 */
package ru.melsarel.brs2.feature_spend_operations.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.melsarel.brs2.feature_spend_operations.presenter.SpendOperationsViewModel
import ru.melsarel.brs2.feature_spend_operations.presenter.SubcategoryDetailViewModel
import ru.melsarel.brs2.feature_spend_operations.presenter.SubcategoryListViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class SpendOperationViewModelModule {

    /**
     * Carries SpendOperationsScope, so one SpendOperationsComponent yields the same factory
     * instance to every requester.
     */
    @Binds
    @SpendOperationsScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * A view model needs an entry like this one to appear in the map; without it, the map has no
     * provider for that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SpendOperationsViewModel::class)
    internal abstract fun bindSpendOperationsViewModel(viewModel: SpendOperationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubcategoryListViewModel::class)
    internal abstract fun bindSubcategoryListViewModel(viewModel: SubcategoryListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubcategoryDetailViewModel::class)
    internal abstract fun bindSubcategoryDetailViewModel(viewModel: SubcategoryDetailViewModel): ViewModel

}
