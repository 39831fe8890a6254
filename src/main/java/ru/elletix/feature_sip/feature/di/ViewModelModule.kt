/*
 * Puts the SIP view models into a map keyed by their class, which the shared ViewModelFactory
 * reads to build the model a screen asks for. The factory is scoped, while the view-model bindings
 * are not, so their providers give a fresh instance whenever asked.
 */
package ru.elletix.feature_sip.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.elletix.feature_sip.feature.presenter.IncomingSipViewModel
import ru.elletix.feature_sip.feature.presenter.SipViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class ViewModelModule {

    @Binds
    @SipScope
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Each new view model needs an entry like this one; without it the factory has no provider for
     * that class.
     */
    @Binds
    @ViewModelKey(IncomingSipViewModel::class)
    @IntoMap
    abstract fun bindIncomingSipViewModel(viewModel: IncomingSipViewModel): ViewModel

    @Binds
    @ViewModelKey(SipViewModel::class)
    @IntoMap
    abstract fun bindSipViewModel(viewModel: SipViewModel): ViewModel

}
