/*
 * Registers VantaViewModel in a Dagger map keyed by its class, and binds ViewModelFactory as the
 * component's scoped ViewModelProvider.Factory.
 */
package ru.melsarel.brs2.feature_vanta.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_vanta.feature.presenter.VantaViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class VantaViewModelModule {
    /**
     * Unscoped, so each provision builds a new VantaViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VantaViewModel::class)
    internal abstract fun bindVantaViewModel(vantaViewModel: VantaViewModel): ViewModel

    @VantaScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
