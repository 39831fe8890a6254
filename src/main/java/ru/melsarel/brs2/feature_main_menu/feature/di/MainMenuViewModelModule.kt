/*
 * Provides the ViewModelProvider.Factory for this component and adds the main-menu ViewModel to a
 * Dagger map keyed by its class.
 */
package ru.melsarel.brs2.feature_main_menu.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_main_menu.feature.presenter.BottomMainMenuViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class MainMenuViewModelModule {

    /**
     * Scoped, so one component hands out a single factory instance.
     */
    @MainMenuScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Any further ViewModel for this feature needs a binding like this one with its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BottomMainMenuViewModel::class)
    internal abstract fun bindBottomMainMenuViewModel(bottomMainMenuViewModel: BottomMainMenuViewModel): ViewModel
}
