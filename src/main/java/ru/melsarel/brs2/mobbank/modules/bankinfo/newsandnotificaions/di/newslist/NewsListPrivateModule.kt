/*
 * Supplies NewsListApi by creating it from whatever Retrofit the graph already binds, unlike the
 * public module, which assembles its own Retrofit.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.newslist

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.server.api.NewsListApi

@Module
interface NewsListPrivateModule {
    @Module
    companion object {
        @Provides
        fun provideApi(retrofit: Retrofit): NewsListApi {
            return retrofit.create(NewsListApi::class.java)
        }
    }
}
