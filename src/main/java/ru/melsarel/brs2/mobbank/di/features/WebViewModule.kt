/*
 * Connects the web view feature to the app graph in a chain: the global Router becomes
 * WebViewNavDependencies, which is wrapped in WebViewDependencies, which WebViewComponentHolder
 * takes to return the WebViewApi.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.feature_web_view.di.WebViewComponentHolder
import ru.melsarel.brs2.feature_web_view.di.WebViewDependencies
import ru.melsarel.brs2.feature_web_view.navigation.WebViewNavDependencies
import ru.melsarel.brs2.feature_web_view_api.WebViewApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class WebViewModule {

    @Provides
    fun provideWebViewApi(
        webViewDependencies: WebViewDependencies
    ): WebViewApi = WebViewComponentHolder
            .apply { setDependenciesIsNull(webViewDependencies) }
            .get()

    @Provides
    fun provideWebViewDependencies(
        navigation: WebViewNavDependencies
    ): WebViewDependencies = object : WebViewDependencies{
        override fun navigation(): WebViewNavDependencies = navigation
    }

    @Provides
    fun providesWebViewNavDependencies(
        router: Router
    ): WebViewNavDependencies = object : WebViewNavDependencies{
        override val globalRouter: Router = router
    }
}
