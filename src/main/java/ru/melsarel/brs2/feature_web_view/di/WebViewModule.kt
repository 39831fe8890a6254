/*
 * Dagger module that binds WebViewStarterImpl as WebViewStarter, so the component can provide the
 * starter through WebViewApi.
 */
package ru.melsarel.brs2.feature_web_view.di

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.feature_web_view.starter.WebViewStarterImpl
import ru.melsarel.brs2.feature_web_view_api.WebViewStarter

@Module
internal abstract class WebViewModule {
    @Binds
    abstract fun bindStarter(starter: WebViewStarterImpl): WebViewStarter
}
