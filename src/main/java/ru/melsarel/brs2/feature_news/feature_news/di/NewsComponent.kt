/*
 * Dagger component for the news feature that builds its graph from NewsModule and an outside
 * NewsDependencies object. It exposes the NewsApi surface and injects the list and detail news
 * fragments.
 */
package ru.melsarel.brs2.feature_news.feature_news.di

import dagger.Component
import ru.melsarel.brs2.feature_news.feature_news.presentation.NewsDetailFragment
import ru.melsarel.brs2.feature_news.feature_news.presentation.NewsFragment
import ru.melsarel.brs2.feature_news.news_api.NewsApi

@Component(
    modules = [NewsModule::class],
    dependencies = [NewsDependencies::class]
)
@NewsScope
interface NewsComponent : NewsApi {

    fun inject(newsFragment: NewsFragment)
    fun inject(newsDetailFragment: NewsDetailFragment)

    companion object {
        // Builds a new component on every call, so callers have to keep the result themselves;
        // Dagger's build() throws if no dependencies are set.
        fun initAndGet(dependencies: NewsDependencies): NewsComponent {
            return DaggerNewsComponent.builder()
                .newsDependencies(dependencies)
                .build()
        }
    }
}
