/*
 * Makes Confirm3dsViewModel obtainable through the shared ViewModelFactory. The ViewModel goes
 * into Dagger's ViewModel map, and the factory is bound once per 3ds component.
 */
package ru.melsarel.brs2.feature_3ds.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.melsarel.brs2.feature_3ds.feature.presenter.Confirm3dsViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class Confirm3dsViewModelModule {

    /**
     * Adds Confirm3dsViewModel to the ViewModel map multibinding under the key
     * Confirm3dsViewModel::class, which is the key that a lookup for that class uses.
     */
    @Binds
    @IntoMap
    @ViewModelKey(Confirm3dsViewModel::class)
    internal abstract fun bindConfirm3dsViewModel(confirm3dsViewModel: Confirm3dsViewModel): ViewModel

    /**
     * Binds [ViewModelFactory] as the [ViewModelProvider.Factory].
     *
     * @return [ViewModelProvider.Factory] used to create the ViewModels.
     */
    @Confirm3dsScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
