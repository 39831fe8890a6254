/*
 * Wires the news feature into the app's Dagger graph. The router is wrapped as navigation
 * dependencies, and those are combined with the database and network APIs into NewsDependencies.
 * That object is handed to NewsComponentHolder before the feature's NewsApi is taken from it.
 * Every adapter is an anonymous object that forwards to the injected instance on each call rather
 * than holding copied values.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.NewsDb
import ru.melsarel.brs2.api.NewsNetwork
import ru.melsarel.brs2.feature_news.feature_news.di.NewsComponentHolder
import ru.melsarel.brs2.feature_news.feature_news.di.NewsDependencies
import ru.melsarel.brs2.feature_news.feature_news.presentation.navigation.NewsNavigationDependencies
import ru.melsarel.brs2.feature_news.news_api.NewsApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class NewsModule {

    @Provides
    fun provideNewsApi(
        dependencies: NewsDependencies,
    ): NewsApi {
        // Runs before get(), so the holder has been given the dependencies by the time the API is
        // requested.
        NewsComponentHolder.setDependenciesIsNull(dependencies)
        return NewsComponentHolder.get()
    }

    @Provides
    fun provideNewsDependencies(
        newsNavigationDependencies: NewsNavigationDependencies,
        databaseApi: DatabaseApi,
        networkApi: NetworkApi,
    ): NewsDependencies {
        return object : NewsDependencies {
            override fun newsDb(): NewsDb {
                return databaseApi.newsDb
            }

            override fun newsRestApi(): NewsNetwork {
                return networkApi.newsRestApi()
            }

            override val navCommandsProvider: NewsNavigationDependencies
                get() = newsNavigationDependencies
        }
    }

    @Provides
    fun provideNewsNavigationDependencies(
        router: Router,
    ): NewsNavigationDependencies {
        return object : NewsNavigationDependencies {
            override val globalRouter: Router
                get() = router
        }
    }

}
