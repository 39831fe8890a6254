/*
 * Builds the networking stack: a certificate pinner from stored host pins, several OkHttp clients,
 * a Retrofit and a Picasso. Every client factory takes the pinner, and Retrofit and Picasso each
 * take a client. Data therefore flows from pins to pinner, then to a client, then to Retrofit or
 * Picasso. The object has no fields, and the client variants differ only in which OkHttpHelper
 * function is called and which arguments it gets.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules

import android.content.Context

import com.google.gson.Gson
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

import retrofit2.Retrofit

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.core.config.AppInfo
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.okHttpHelper.OkHttpHelper
import ru.melsarel.brs2.commons.modules.core.utils.okHttpHelper.RetrofitHelper
import ru.melsarel.brs2.commons.modules.pinning.data.HostPinningInfoRepository
import ru.melsarel.brs2.commons.modules.pinning.data.HostPinningInfoRepositoryImpl

import timber.log.Timber

object HttpModule {

	fun provideHostPinningInfoRepository(impl: HostPinningInfoRepositoryImpl): HostPinningInfoRepository = impl

	fun provideCertificatePinner(hostPinningInfoRepository: HostPinningInfoRepository,
								 appProperties: AppProperties): CertificatePinner {
		Timber.d("... provideCertificatePinner")

		// When pinning is switched off in the properties, DEFAULT is returned and the repository
		// is never loaded, so every client built with it carries no pins.
		if (!appProperties.HTTP_SSL_PINNING) {
			Timber.d("... ... not active, exit")
			return CertificatePinner.DEFAULT
		}

		val builder = CertificatePinner.Builder()

		// Flattens each host entry into one pair per hash. For example, a host with two hashes
		// adds two pins for the same pattern, and a connection passes if it matches any one of
		// them. An entry without a pattern or a hash list adds nothing.
		hostPinningInfoRepository.load().mapNotNull {
			hpi -> hpi.hostPattern?.let { pattern -> hpi.hashList?.map { Pair(pattern, it) } }
		}.flatten().forEach {
			(xHostPattern, xHash) -> Timber.d("... ... add: $xHostPattern $xHash")
			builder.add(xHostPattern, xHash)
		}

		// If pinning is on but no entry has both a pattern and a hash list, this builds a pinner
		// with no pins. Connections then get only the normal certificate validation.
		return builder.build()
	}

	/**
	 * This client and provideOkHttpNoAuthErrorCheckClient pass the same arguments and differ only
	 * in the final boolean: true here, false there. They are the only two factories that receive
	 * AppSessionData.
	 */
	fun provideOkHttpClient(context: Context,
							appProperties: AppProperties,
							appInfo: AppInfo,
							appSessionData: AppSessionData,
							certificatePinner: CertificatePinner): OkHttpClient {
		Timber.d("Provide OkHttpClient (not cached)")
		return OkHttpHelper.createPlainOkHttpClient(context, appProperties, appInfo, appSessionData, certificatePinner, true)
	}

	fun provideOkHttpNoAuthErrorCheckClient(context: Context,
											appProperties: AppProperties,
											appInfo: AppInfo,
											appSessionData: AppSessionData,
											certificatePinner: CertificatePinner): OkHttpClient {
		Timber.d("Provide OkHttpClient (not cached, no auth check)")
		return OkHttpHelper.createPlainOkHttpClient(context, appProperties, appInfo, appSessionData, certificatePinner, false)
	}

	/**
	 * Like the very simple, cached and auth factories, this one receives no AppSessionData and no
	 * boolean flag.
	 */
	fun providePreloginHttpClient(context: Context,
								  appProperties: AppProperties,
								  appInfo: AppInfo,
								  certificatePinner: CertificatePinner): OkHttpClient {
		Timber.d("Provide Prelogin OkHttpClient (not cached, no auth check, no token)")
		return OkHttpHelper.createPreloginHttpClient(context, appProperties, appInfo, certificatePinner)
	}

	fun provideVerySimpleHttpClient(context: Context,
									appProperties: AppProperties,
									appInfo: AppInfo,
									certificatePinner: CertificatePinner): OkHttpClient {
		Timber.d("Provide OkHttpClient (very simple)")
		return OkHttpHelper.createVerySimpleOkHttpClient(context, appProperties, appInfo, certificatePinner)
	}

	fun provideOkHttpCachedClient(context: Context,
								  appProperties: AppProperties,
								  appInfo: AppInfo,
								  certificatePinner: CertificatePinner): OkHttpClient {
		// This is the only factory that is passed a cache size.
		Timber.d("Provide OkHttpClient (cached)")
		// 10 MB cache
		return OkHttpHelper.createCachedOkHttpClient(context, appProperties, appInfo, 10485760L, certificatePinner)
	}

	fun provideOkHttpAuthClient(context: Context,
								appProperties: AppProperties,
								appInfo: AppInfo,
								certificatePinner: CertificatePinner): OkHttpClient {
		Timber.d("Provide OkHttpClient (auth)")
		return OkHttpHelper.createAuthOkHttpClient(context, appProperties, appInfo, certificatePinner)
	}

	/**
	 * Which client Retrofit uses depends on which provided OkHttpClient the caller passes in. The
	 * base URL always comes from appProperties.SERVER_BASE_URL.
	 */
	fun provideRetrofit(
		appProperties: AppProperties,
		gson: Gson,
		okHttpClient: OkHttpClient): Retrofit {

		Timber.d("Provide Retrofit")
		return RetrofitHelper.createRetrofit(appProperties.SERVER_BASE_URL, gson, okHttpClient)
	}

	/**
	 * Images are downloaded through the passed OkHttpClient, so that client's pinner and settings
	 * also apply to image requests. Logging and on-screen indicators each follow their own
	 * property.
	 */
	fun providePicasso(context: Context, okHttpClient: OkHttpClient, appProperties: AppProperties): Picasso {
		return Picasso.Builder(context)
			.downloader(OkHttp3Downloader(okHttpClient))
			.loggingEnabled(appProperties.PICASSO_LOG)
			.indicatorsEnabled(appProperties.PICASSO_INDICATOR)
			.listener { _, uri, e ->
				if (e != null) {
					Timber.e(e, "PICASSO ERROR: uri: $uri, message: ${e.message}")
				}
			}
			.build()
	}
}
