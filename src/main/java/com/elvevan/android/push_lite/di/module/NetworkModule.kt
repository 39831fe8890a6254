/*
 * Builds the network stack used for push and analytics calls. One OkHttpClient has 30-second
 * timeouts and error, retry and optional logging interceptors. It feeds the Retrofit instance
 * named RETROFIT_LITE, which adds Moshi conversion and a result call adapter. That Retrofit
 * creates both PushLiteApi and AnalyticsApi, and PushLiteApi is passed on to the remote data
 * source. Every @Provides method except the device info one is @Singleton, so each graph holds one
 * copy of those objects. The class and the client provider are open, so a subclass can supply a
 * different client.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context

import com.elvevan.android.push_lite.abtest.ABTestManager
import com.elvevan.android.push_lite.analytics.AnalyticsApi
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.NetworkConfiguration
import com.elvevan.android.push_lite.repo.push.arch.MainErrorParser
import com.elvevan.android.push_lite.repo.push.arch.ResultCallAdapterFactory
import com.elvevan.android.push_lite.repo.push.arch.ServiceErrorInterceptor
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.remote.LitePushRemoteDataSource
import com.elvevan.android.push_lite.repo.push.remote.LitePushRemoteDataSourceImpl
import com.elvevan.android.push_lite.repo.push.remote.RequestRepeater
import com.elvevan.android.push_lite.repo.push.remote.api.PushLiteApi
import com.elvevan.android.push_lite.repo.push.remote.model.domain.PushDeviceInfo
import com.elvevan.android.push_lite.repo.push.remote.model.domain.buildPushDeviceInfo
import com.elvevan.android.push_lite.utils.pushAddressToJson
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
open class NetworkModule {

	/**
	 * Uses the plain builder with no adapters registered, and this one instance is shared with the
	 * Retrofit converter below.
	 */
	@Singleton
	@Provides
	fun provideMoshi(): Moshi {
		return Moshi
			.Builder()
			.build()
	}

	@Singleton
	@Provides
	fun providePushApi(context: Context,
						 preferenceStore: PreferenceStore,
						 configuration: Configuration,
						 networkConfiguration: NetworkConfiguration,
						 pushLiteApi: PushLiteApi,
						 abTestManager: ABTestManager): LitePushRemoteDataSource
	{
		// The constructor takes the injected values in a different order from this method's
		// parameters.
		return LitePushRemoteDataSourceImpl(context, preferenceStore, pushLiteApi, networkConfiguration, configuration, abTestManager)
	}

	@Singleton
	@Provides
	fun providePushLiteApi(@Named(RETROFIT_LITE) retrofit: Retrofit): PushLiteApi {
		// Retrofit generates the interface implementation, and the singleton scope means it is
		// created only once.
		return retrofit.create(PushLiteApi::class.java)
	}

	@Singleton
	@Named(RETROFIT_LITE)
	@Provides
	fun provideRetrofit(networkConfiguration: NetworkConfiguration,
						  @Named(RETROFIT_CLIENT) client: OkHttpClient,
						  moshi: Moshi
	): Retrofit
	{
		return Retrofit
			.Builder()
			.addCallAdapterFactory(ResultCallAdapterFactory(MainErrorParser))
			.addConverterFactory(MoshiConverterFactory.create(moshi))
			.client(client)
			.baseUrl("${networkConfiguration.getPrimaryServerUrl()}/")
			.build()
	}

	fun ret(@Named(RETROFIT_LITE) retrofit: Retrofit) {
		retrofit.newBuilder().baseUrl("").build()
	}

	@Singleton
	@Named(RETROFIT_CLIENT)
	@Provides
	protected open fun provideOkHttpClient(): OkHttpClient {
		// Application interceptors run in the order they are added. The service error interceptor
		// wraps the retry interceptor, and the logger, when present, runs innermost.
		val builder = OkHttpClient
			.Builder()
			.connectTimeout(CONNECT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
			.readTimeout(READ_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
			.addInterceptor(ServiceErrorInterceptor())
			.addInterceptor(RequestRepeater.retryNetworkInterceptor)

		// BODY level logs headers and full request and response bodies, so it is added only when
		// Logger allows logging.
		if (Logger.isLoggable()) {
			val okHttpLogInterceptor = HttpLoggingInterceptor()
			okHttpLogInterceptor.level = HttpLoggingInterceptor.Level.BODY
			builder.addInterceptor(okHttpLogInterceptor)
		}

		return builder.build()
	}

	@Singleton
	@Provides
	fun provideAnalyticsApi(@Named(RETROFIT_LITE) retrofit: Retrofit): AnalyticsApi {
		// Shares the push Retrofit, so analytics calls use the same base URL, client, converter
		// and call adapter.
		return retrofit.create(AnalyticsApi::class.java)
	}

	@Singleton
	@Provides
	fun provideDeviceInfo(context: Context,
						 preferenceStore: PreferenceStore,
						 configuration: Configuration): PushDeviceInfo {
		// Only non-null tokens become entries, and the FCM token is keyed "gcm". With no tokens
		// stored, an empty map is serialized.
		val push = mutableMapOf<String, String>()
		val tokens = preferenceStore.tokens
		tokens?.fcm?.let { token ->
			push["gcm"] = token
		}
		tokens?.hcm?.let { token ->
			push["hcm"] = token
		}
		tokens?.rcm?.let { token ->
			push["rcm"] = token
		}

		// When no installation id is stored, the fixed literal "installationUidNotSaved" is sent
		// instead of null.
		return buildPushDeviceInfo(context,
			appPackagePostfix = configuration.appPackagePostfix,
			pushToken = push.pushAddressToJson(),
			deviceUid = preferenceStore.deviceUuid,
			installationUid = preferenceStore.installationUid ?: "installationUidNotSaved",
			providerUid = configuration.providerUid,
		)
	}

	companion object {

		/**
		 * Both values are read as seconds through TimeUnit.SECONDS in provideOkHttpClient.
		 */
		const val CONNECT_TIMEOUT_IN_SECONDS = 30L

		const val READ_TIMEOUT_IN_SECONDS = 30L

		/**
		 * These qualifiers must match on both the providing and the consuming side, or Dagger
		 * cannot bind the named client and Retrofit.
		 */
		const val RETROFIT_CLIENT = "retrofitClient"

		const val RETROFIT_LITE = "retrofitLite"
	}
}
