/*
 * Dagger component for the web-view feature: it is built from external WebViewDependencies,
 * exposes WebViewApi and injects WebViewFragment.
 */
package ru.melsarel.brs2.feature_web_view.di

import dagger.Component
import ru.melsarel.brs2.feature_web_view.ui.WebViewFragment
import ru.melsarel.brs2.feature_web_view_api.WebViewApi

@WebViewScope
@Component(
    dependencies = [WebViewDependencies::class],
    modules = [WebViewModule::class, WebViewViewModelModule::class]
)
internal interface WebViewComponent : WebViewApi {
    fun inject(fragment: WebViewFragment)

    companion object {
        // Each call builds a new component, so scoped bindings are not shared between calls.
        fun initAndGet(webViewDependencies: WebViewDependencies): WebViewComponent =
            DaggerWebViewComponent.builder()
                .webViewDependencies(webViewDependencies)
                .build()
    }
}
