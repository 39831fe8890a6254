/*
 * Adds the external card view model to Dagger's ViewModel map and binds ViewModelFactory as the
 * feature's ViewModelProvider.Factory.
 */
package ru.melsarel.brs2.featureAddExternalCard.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.featureAddExternalCard.presentation.viewModel.ExternalCardViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class ExternalCardViewModelModule {

    /**
     * ViewModelKey keys this entry by the view model's class, so a map-based factory can look it
     * up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExternalCardViewModel::class)
    abstract fun bindExternalCardViewModel(externalCardViewModel: ExternalCardViewModel): ViewModel

    /**
     * Being scoped, this binding gives one factory for all injections within the component.
     */
    @ExternalCardScope
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
