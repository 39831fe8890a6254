/*
 * Supplies NewsListApi for the public graph by building a Retrofit against
 * appProperties.SERVER_BASE_URL with the bound Gson and OkHttpClient, instead of requiring a
 * Retrofit binding. The @Provides methods sit in a companion object marked @Module so that Dagger
 * can call them statically on an interface module.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.newslist

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.okHttpHelper.RetrofitHelper
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.server.api.NewsListApi

@Module
interface NewsListPublicModule {
    @Module
    companion object {

        @Provides
        fun provideApi(
            appProperties: AppProperties,
            gson: Gson, okHttpClient: OkHttpClient
        ): NewsListApi {
            return createRetrofit(
                okHttpClient,
                appProperties.SERVER_BASE_URL,
                gson
            ).create(NewsListApi::class.java)
        }

        /**
         * Only forwards to RetrofitHelper; because the provider has no scope annotation, each
         * request for NewsListApi builds a new Retrofit.
         */
        private fun createRetrofit(
            okHttpClientInit: OkHttpClient,
            baseUrl: String,
            gson: Gson
        ): Retrofit {
            return RetrofitHelper.createRetrofit(baseUrl, gson, okHttpClientInit)
        }
    }
}
