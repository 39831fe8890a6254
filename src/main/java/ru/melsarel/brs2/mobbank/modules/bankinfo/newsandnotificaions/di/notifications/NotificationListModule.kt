/*
 * Binds NotificationListApi by calling create on the graph's existing Retrofit; the provider is
 * unscoped, so each request gets a new proxy.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.notifications

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.server.api.NotificationListApi

@Module
interface NotificationListModule {
    @Module
    companion object {
        @Provides
        fun provideApi(retrofit: Retrofit): NotificationListApi {
            return retrofit.create(NotificationListApi::class.java)
        }
    }
}
