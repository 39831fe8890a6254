/*
 * Dagger bindings for the news feature that map the interactor, repository and starter interfaces
 * to their implementations. It also takes the Router from the navigation dependencies, and
 * everything is scoped to NewsScope so one component reuses each instance.
 */
package ru.melsarel.brs2.feature_news.feature_news.di

import com.github.terrakok.cicerone.Router
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.feature_news.feature_news.api_impl.NewsInteractorImpl
import ru.melsarel.brs2.feature_news.feature_news.data.NewsRepositoryImpl
import ru.melsarel.brs2.feature_news.feature_news.domain.NewsRepository
import ru.melsarel.brs2.feature_news.feature_news.presentation.navigation.NewsNavigationDependencies
import ru.melsarel.brs2.feature_news.feature_news.starter.NewsStarterImpl
import ru.melsarel.brs2.feature_news.news_api.NewsInteractor
import ru.melsarel.brs2.feature_news.news_api.NewsStarter

@Module
internal abstract class NewsModule {

    @NewsScope
    @Binds
    abstract fun provideNewsInteractor(newsInteractor: NewsInteractorImpl): NewsInteractor

    @NewsScope
    @Binds
    abstract fun provideNewsRepository(newsRepositoryImpl: NewsRepositoryImpl): NewsRepository

    @NewsScope
    @Binds
    abstract fun bindsNewsStarter(newsStarterImpl: NewsStarterImpl): NewsStarter

    companion object {
        /**
         * Declared in the companion so Dagger can call it without an instance of the abstract
         * module; it reuses the host's globalRouter and does not create a Router.
         */
        @NewsScope
        @Provides
        fun provideRouter(navigation: NewsNavigationDependencies): Router {
            return navigation.globalRouter
        }
    }
}
