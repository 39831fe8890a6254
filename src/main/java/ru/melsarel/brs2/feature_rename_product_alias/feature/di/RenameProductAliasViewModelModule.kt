/*
 * Puts the rename-alias view model into Dagger's ViewModel map, keyed by its class. It also binds
 * ViewModelFactory as the ViewModelProvider.Factory that the fragment can use.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_rename_product_alias.feature.presenter.RenameProductAliasViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class RenameProductAliasViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(RenameProductAliasViewModel::class)
    internal abstract fun bindRenameProductAliasViewModel(renameProductAliasViewModel: RenameProductAliasViewModel): ViewModel

    /**
     * Scoped, so one factory instance serves every request within a component.
     */
    @RenameProductAliasScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
