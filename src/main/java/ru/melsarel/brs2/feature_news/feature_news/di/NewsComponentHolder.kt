/*
 * Singleton that hands the news component out as NewsApi. It forwards both component creation and
 * the stored dependencies to a ComponentHolderDelegate, which builds a NewsComponent through
 * initAndGet.
 */
package ru.melsarel.brs2.feature_news.feature_news.di

import ru.melsarel.brs2.feature_news.news_api.NewsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

internal object NewsComponentHolder : ComponentHolder<NewsApi, NewsDependencies> {
    private val componentHolderDelegate = ComponentHolderDelegate<NewsApi, NewsDependencies, NewsComponent> { NewsComponent.initAndGet(it) }
    internal fun getComponent(): NewsComponent = componentHolderDelegate.initAndGetComponent()
    /**
     * Returns what getComponent returns, typed as the public API only.
     */
    override fun get(): NewsApi = getComponent()
    override var dependencies: NewsDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) { componentHolderDelegate.dependencies = value }
}
