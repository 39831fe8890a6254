/*
 * Process-wide holder that hands out the feature's WebViewApi. Callers set dependencies, and get()
 * goes through the delegate, whose factory lambda builds a WebViewComponent with
 * WebViewComponent.initAndGet.
 */
package ru.melsarel.brs2.feature_web_view.di

import ru.melsarel.brs2.feature_web_view_api.WebViewApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object WebViewComponentHolder : ComponentHolder<WebViewApi, WebViewDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<WebViewApi, WebViewDependencies, WebViewComponent> {
            WebViewComponent.initAndGet(it)
        }

    /**
     * Reads and writes go straight to the delegate's property, so this object keeps no copy of its
     * own.
     */
    override var dependencies: WebViewDependencies? by componentHolderDelegate::dependencies

    internal fun getComponent(): WebViewComponent =
        componentHolderDelegate.initAndGetComponent()

    override fun get(): WebViewApi {
        return getComponent()
    }
}
