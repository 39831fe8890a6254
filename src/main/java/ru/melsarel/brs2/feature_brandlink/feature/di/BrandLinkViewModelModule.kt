/*
 * Registers the brand link view model in Dagger's ViewModel map and binds ViewModelFactory as the
 * ViewModelProvider.Factory.
 */
package ru.melsarel.brs2.feature_brandlink.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.melsarel.brs2.feature_brandlink.feature.presenter.BrandLinkViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class BrandLinkViewModelModule {

    /**
     * Scoped, so one factory serves the whole component.
     */
    @Binds
    @BrandLinkScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Adds an entry keyed by BrandLinkViewModel::class to the multibound ViewModel map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BrandLinkViewModel::class)
    internal abstract fun bindBrandLinkViewModel(brandLinkViewModel: BrandLinkViewModel): ViewModel
}
