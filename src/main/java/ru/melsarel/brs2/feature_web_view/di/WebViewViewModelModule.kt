/*
 * Puts WebViewViewModel into the Dagger ViewModel map under its class key, and exposes
 * ViewModelFactory as the ViewModelProvider.Factory.
 */
package ru.melsarel.brs2.feature_web_view.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_web_view.presenter.WebViewViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class WebViewViewModelModule {

    /**
     * Scoped, so a single factory instance serves the whole component.
     */
    @WebViewScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The map key is WebViewViewModel's class, which is how the factory finds this provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WebViewViewModel::class)
    internal abstract fun bindWebViewViewModel(
        webViewViewModel: WebViewViewModel,
    ): ViewModel
}
