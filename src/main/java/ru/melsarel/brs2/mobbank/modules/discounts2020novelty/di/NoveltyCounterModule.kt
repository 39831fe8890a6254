/*
 * Supplies NoveltyCounterApi to the Dagger graph. The injected Retrofit instance generates the
 * implementation, so requests use that instance's base URL and converters.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020novelty.di

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.server.api.NoveltyCounterApi

@Module
interface NoveltyCounterModule {

    companion object {
        @Provides
        fun provideApi(retrofit: Retrofit): NoveltyCounterApi {
            return retrofit.create(NoveltyCounterApi::class.java)
        }
    }

}
