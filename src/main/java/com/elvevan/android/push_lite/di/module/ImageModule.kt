/*
 * Dagger module that assembles image loading. A local and a remote image source, both reporting to
 * EventManager, are combined by ImageDownloaderRepoImpl. The remote source makes its requests
 * through one OkHttpClient built here with fixed timeouts. All four bindings are singletons, so
 * that client and its connection pool are shared.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context

import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.image.ImageDownloaderRepoImpl
import com.elvevan.android.push_lite.image.LocalImageSource
import com.elvevan.android.push_lite.image.RemoteImageSource
import com.elvevan.android.push_lite.repo.config.Configuration

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
internal class ImageModule {
    companion object {
        /**
         * All three timeouts are 30 seconds; OkHttp applies connect to establishing the
         * connection, and read and write to each I/O wait, not to the whole request.
         */
        private const val CONNECT_TIMEOUT_IN_SECONDS: Long = 30
        private const val READ_TIMEOUT_IN_SECONDS: Long = 30
        private const val WRITE_TIMEOUT_IN_SECONDS: Long = 30
    }

    @Provides
    @Singleton
    fun provideLocalImageResource(
        context: Context,
        eventManager: EventManager,
    ): LocalImageSource {
        return LocalImageSource(context, eventManager)
    }

    @Provides
    @Singleton
    fun provideRemoteImageResource(
        context: Context,
        okHttpClient: OkHttpClient,
        configuration: Configuration,
        eventManager: EventManager,
    ): RemoteImageSource {
        return RemoteImageSource(context, okHttpClient, configuration, eventManager)
    }

    @Provides
    @Singleton
    fun provideImageDownloader(
        context: Context,
        localImageSource: LocalImageSource,
        remoteImageSource: RemoteImageSource,
    ): ImageDownloaderRepo {
        return ImageDownloaderRepoImpl(context, localImageSource, remoteImageSource)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // This binding has no qualifier, so it is the OkHttpClient that provideRemoteImageResource
        // receives.
        return OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .build()
    }
}
