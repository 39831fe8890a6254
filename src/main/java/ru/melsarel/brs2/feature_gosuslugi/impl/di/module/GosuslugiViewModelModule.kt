/*
 * Puts GosuslugiViewModel into Dagger's ViewModel map and binds ViewModelFactory as the
 * ViewModelProvider.Factory, with the factory kept once per GosuslugiScope component.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_gosuslugi.impl.di.scope.GosuslugiScope
import ru.melsarel.brs2.feature_gosuslugi.impl.presenter.GosuslugiViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class GosuslugiViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(GosuslugiViewModel::class)
    abstract fun bindGosuslugiViewModel(gosuslugiViewModel: GosuslugiViewModel): ViewModel

    @Binds
    @GosuslugiScope
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
