/*
 * Builds the app's HTTP stack for Dagger: OkHttp clients and Retrofit APIs for the main bank
 * service, certificate lookups, news, file fetching and update downloads. The main client starts
 * from provideOkHttpBuilder, then gets a cookie jar, a cookie-saving interceptor and the
 * interceptors provided below, matched by their InterceptorReturn qualifier. OkHttp runs
 * application interceptors in the order they are added, so each request has its host rewritten
 * before the User-Agent is set, then it is logged, and the response-code listener sits closest to
 * the network. The other clients share the logging interceptor and the 60-second timeouts but have
 * no cookie or response-code handling.
 */
package ru.melsarel.brs2.rest_api.di

import android.annotation.SuppressLint
import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URISyntaxException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.ServerSelector
import ru.melsarel.brs2.rest_api.BankRestApi
import ru.melsarel.brs2.rest_api.FetchFileApi
import ru.melsarel.brs2.rest_api.NewsRestApi
import ru.melsarel.brs2.rest_api.okHttpDispatcher
import ru.melsarel.brs2.rest_api.unsafeOkHttpClientBuilderForBetaBuild
import ru.melsarel.brs2.rest_api.adapters.BigDecimalAdapter
import ru.melsarel.brs2.rest_api.api.UpdateApkApi
import ru.melsarel.brs2.rest_api.pinning.CertRestApi
import ru.melsarel.brs2.rest_api.pinning.DynamicCertificatePinnerManager
import ru.melsarel.brs2.rest_api.pinning.HostPinningInfoRepository
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.CookieManagerImpl
import ru.melsarel.brs2.rest_api.utils.PlainTextConverterFactory
import ru.melsarel.brs2.rest_api.utils.StorageActionsForResponseCodes
import timber.log.Timber

/**
 * Providers marked Singleton build their client or API once per component, while the builder and
 * interceptor providers are unscoped, so Dagger calls them again for each injection.
 */
@Module(includes = [NetworkModuleBinds::class])
class NetworkModule {
    @Provides
    fun provideOkHttpBuilder(
        cookieManager: CookieManagerImpl,
        pinnerManager: DynamicCertificatePinnerManager
    ): OkHttpClient.Builder {
        // When pinning is on, the builder comes from the pinner manager and gets the
        // okHttpDispatcher() dispatcher; otherwise unsafeOkHttpClientBuilderForBetaBuild is
        // returned as is, without that dispatcher.
        return if (cookieManager.isPinningActivated)
            pinnerManager.createOkHttpClientBuilder().apply {
                dispatcher(okHttpDispatcher())
            }
        else unsafeOkHttpClientBuilderForBetaBuild
    }

    @SuppressLint("LogNotTimber")
    @Provides
    @Singleton
    @Named("cert")
    fun provideCertOkHttp(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // The logging interceptor and 60-second connect, read and write timeouts are added to the
        // builder before it is built; no cookie jar or code listener is attached here.
        return unsafeOkHttpClientBuilderForBetaBuild.apply {
            addInterceptor(loggingInterceptor)
            connectTimeout(60L, TimeUnit.SECONDS)
            readTimeout(60L, TimeUnit.SECONDS)
            writeTimeout(60L, TimeUnit.SECONDS)
        }.build()
    }

    @Provides
    @Singleton
    fun provideCertRestApi(
        serverSelector: ServerSelector,
        @Named("cert") client: OkHttpClient
    ): CertRestApi {
        // The base URL is read from serverSelector once, when this singleton is created, and the
        // cert client has no server selector interceptor, so a later server switch does not reach
        // this API.
        return Retrofit.Builder()
            .baseUrl(serverSelector.serverName)
            .client(client)
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                )
            )
            .build()
            .create(CertRestApi::class.java)
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // Size is counted in encoded bytes, not characters. Messages above 25 MiB (26,214,400
        // bytes) are dropped silently; smaller ones are split into 2998-character pieces joined by
        // newlines, so a 7000-character message logs as pieces of 2998, 2998 and 1004.
        val loggingInterceptor = HttpLoggingInterceptor { message ->
            val httpMessageSize = message.toByteArray().size
            if (httpMessageSize <= 25 * 1024 * 1024) {
                Timber.tag("OkHttp").d(message.chunked(2998).joinToString("\n"))
            }
        }

        // BODY level logs headers and full bodies, which is why the size guard above is needed.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Session cookies must not end up in the log
        loggingInterceptor.redactHeader("Cookie")
        loggingInterceptor.redactHeader("Set-Cookie")

        return loggingInterceptor
    }

    @SuppressLint("LogNotTimber")
    @Provides
    @Singleton
    fun provideOkHttp(
        cookieManager: CookieManagerImpl,
        loggingInterceptor: HttpLoggingInterceptor,
        okHttpClientBuilder: OkHttpClient.Builder,
        @InterceptorReturn(InterceptorReturn.InterceptorType.SERVER_SELECTOR) serverSelectorInterceptor: Interceptor,
        @InterceptorReturn(InterceptorReturn.InterceptorType.HEADER) headerInterceptor: Interceptor,
        @InterceptorReturn(InterceptorReturn.InterceptorType.CODE_LISTENER) codeListener: Interceptor
    ): OkHttpClient {
        // Shared by both cookie jar methods and kept only in memory for the client's lifetime. It
        // starts empty, so requests sent before any auth response carry no cookies from this jar.
        var savedCookies = emptyList<Cookie>()

        okHttpClientBuilder
            .cookieJar(object : CookieJar {
                // The same list goes to every request, whatever its host or path, with no expiry
                // filtering.
                override fun loadForRequest(url: HttpUrl): List<Cookie> {
                    return savedCookies
                }

                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                    // Only responses whose encoded path ends in one of these four suffixes replace
                    // the stored list, so a response from an auth/login path stores its cookies
                    // while cookies set by any other endpoint are ignored by the jar.
                    if (
                        url.encodedPath.endsWith("auth/login") ||
                        url.encodedPath.endsWith("prolong") ||
                        url.encodedPath.endsWith("auth/phone") ||
                        url.encodedPath.endsWith("auth/reset-password/change")
                    ) {
                        // Copying decouples the stored list from the list OkHttp passed in; the
                        // assignment replaces the whole set instead of merging.
                        savedCookies = ArrayList(cookies)
                    }
                }
            })
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Being added first, this interceptor is the outermost one and sees the final
                    // response after all inner interceptors have run.
                    val originalResponse = chain.proceed(chain.request())

                    // Сохранение новой Cookie при обновлении сессии
                    if (originalResponse.headers("Set-Cookie").isNotEmpty()) {
                        // Raw Set-Cookie header strings from any path go to cookieManager; the
                        // HashSet drops exact duplicates and does not keep header order.
                        val cookies = HashSet<String>()

                        originalResponse.headers("Set-Cookie").forEach { string ->
                            cookies.add(string)
                        }

                        cookieManager.saveCookie(cookies)
                    }

                    return originalResponse
                }
            })

        // The host is rewritten first, so the header, logging and code interceptors all work on
        // the request as it will be sent.
        okHttpClientBuilder.addInterceptor(serverSelectorInterceptor)
        okHttpClientBuilder.addInterceptor(headerInterceptor)
        okHttpClientBuilder.addInterceptor(loggingInterceptor)
        // Added last, the code listener is the innermost application interceptor. Network
        // exceptions are turned into synthetic responses there, so the logging and cookie
        // interceptors above it receive a response instead of an exception.
        okHttpClientBuilder.addInterceptor(codeListener)
        okHttpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(60L, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(60L, TimeUnit.SECONDS)

        return okHttpClientBuilder.build()
    }

    @Provides
    @Singleton
    fun provideBankRestApi(
        client: OkHttpClient,
        serverSelector: ServerSelector
    ): BankRestApi {
        // Retrofit tries converter factories in registration order, so PlainTextConverterFactory
        // gets the first chance at each type before Moshi. BigDecimalAdapter is added ahead of the
        // reflective factory so it handles its type first, and withNullSerialization writes null
        // properties as JSON nulls instead of omitting them.
        return Retrofit.Builder()
            .baseUrl(serverSelector.serverName)
            .client(client)
            .addConverterFactory(PlainTextConverterFactory())
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().add(BigDecimalAdapter).add(KotlinJsonAdapterFactory()).build()
                ).withNullSerialization()
            )
            .build()
            .create(BankRestApi::class.java)
    }

    @InterceptorReturn(InterceptorReturn.InterceptorType.HEADER)
    @Provides
    fun provideHeaderInterceptor(context: Context): Interceptor {
        // The package version is looked up on every request, and header() replaces any User-Agent
        // already set. The value has the form "mobbank / <versionName> <http.agent>
        // <packageName>"; a missing http.agent leaves two adjacent spaces.
        return Interceptor { chain ->
            val requestBuilder = chain.request().newBuilder()

            val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            val userAgent = System.getProperty("http.agent") ?: ""
            val customUserAgent = "mobbank / $versionName $userAgent ${context.packageName}"

            requestBuilder.header("User-Agent", customUserAgent)
            val response = chain.proceed(requestBuilder.build())

            return@Interceptor response
        }
    }

    @InterceptorReturn(InterceptorReturn.InterceptorType.HEADER_UPDATE)
    @Provides
    fun provideHeaderUpdateInterceptor(context: Context): Interceptor {
        // Same User-Agent logic as the HEADER provider, under a separate qualifier so the update
        // client can inject it on its own.
        return Interceptor { chain ->
            val requestBuilder = chain.request().newBuilder()

            val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            val userAgent = System.getProperty("http.agent") ?: ""
            val customUserAgent = "mobbank / $versionName $userAgent ${context.packageName}"

            requestBuilder.header("User-Agent", customUserAgent)
            val response = chain.proceed(requestBuilder.build())

            return@Interceptor response
        }
    }

    @InterceptorReturn(InterceptorReturn.InterceptorType.SERVER_SELECTOR)
    @Provides
    fun provideServerSelector(serverSelector: ServerSelector): Interceptor {
        // serverName is read on every request, so a server switch takes effect without rebuilding
        // the client. Only the scheme and host are replaced, and the path and query of the
        // original URL are kept. If serverName does not parse as an HTTP URL, the request is sent
        // unchanged.
        return Interceptor { chain ->
            var request = chain.request()

            serverSelector.serverName.toHttpUrlOrNull()?.let { newServerName ->
                val newUrl = try {
                    request.url.newBuilder()
                        .scheme(newServerName.scheme)
                        .host(newServerName.toUrl().toURI().host)
                        .build()
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                    null
                }

                request = request.newBuilder()
                    .url(newUrl!!)
                    .build()
            }

            return@Interceptor chain.proceed(request)
        }
    }

    @InterceptorReturn(InterceptorReturn.InterceptorType.CODE_LISTENER)
    @Provides
    fun provideResponseCodeInterceptor(): Interceptor {
        return Interceptor { chain ->
            try {
                // The response is still returned after the unauthorized action runs, so callers
                // see the original status code as well.
                val response = chain.proceed(chain.request())
                val code = response.code

                if (code == ApiException.CodeType.Unauthorized.code || code == ApiException.CodeType.UserBlocked.code) {
                    StorageActionsForResponseCodes.unauthorizedAction.invoke()
                }

                response
            } catch (e: Exception) {
                // SocketTimeoutException, UnknownHostException and SSLPeerUnverifiedException are
                // all IOExceptions, so they must be matched before the IOException branch or they
                // would all be reported as a lost connection. The Russian texts are the messages
                // shown to the user.
                val exception = when (e) {
                    is SocketTimeoutException -> {
                        ApiException("Превышено время ожидания", ApiException.CodeType.Timeout.code)
                    }
                    is UnknownHostException -> {
                        ApiException(
                            "Отсутствует интернет-соединение",
                            ApiException.CodeType.NoConnection.code
                        )
                    }
                    is SSLPeerUnverifiedException -> {
                        ApiException(
                            "Не удаётся подтвердить правильность используемого SSL-сертификата.\n" +
                            "Проверьте наличие обновлений приложения или повторите попытку позднее.",
                            ApiException.CodeType.SSLError.code
                        )
                    }
                    is IOException -> {
                        ApiException(
                            "Соединение прервано",
                            ApiException.CodeType.ConnectionLost.code
                        )
                    }
                    else -> {
                        ApiException(e)
                    }
                }

                // The body imitates a server error payload with a single entry in an errors array,
                // so callers can parse network failures the same way as API errors.
                val responseBody: ResponseBody = ("{\"errors\": [\"${exception.message}\"]}").toResponseBody(
                    "application/json; charset=utf-8".toMediaType()
                )

                // The synthetic response carries the ApiException code as its HTTP status and the
                // original exception text, or a fallback, as its reason phrase, so no exception
                // reaches the caller.
                Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(exception.code)
                    .message(e.message ?: "Not specified error")
                    .body(responseBody)
                    .build()
            }
        }
    }

    @SuppressLint("LogNotTimber")
    @Provides
    @Singleton
    @Named("news")
    fun provideNewsOkHttp(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // Same setup as the cert client: logging plus 60-second timeouts on
        // unsafeOkHttpClientBuilderForBetaBuild.
        return unsafeOkHttpClientBuilderForBetaBuild.apply {
            addInterceptor(loggingInterceptor)
            connectTimeout(60L, TimeUnit.SECONDS)
            readTimeout(60L, TimeUnit.SECONDS)
            writeTimeout(60L, TimeUnit.SECONDS)
        }.build()
    }

    @Provides
    @Singleton
    fun provideNewsRestApi(
        @Named("news") client: OkHttpClient
    ): NewsRestApi {
        // Unlike the bank API, this base URL is fixed and is not affected by serverSelector.
        return Retrofit.Builder()
            .baseUrl("https://bank.example/api/")
            .client(client)
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                )
            )
            .build()
            .create(NewsRestApi::class.java)
    }

    @SuppressLint("LogNotTimber")
    @Provides
    @Singleton
    @Named("fetchFile")
    fun provideFetchFileOkHttp(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // Same logging and timeout setup as the cert and news clients.
        return unsafeOkHttpClientBuilderForBetaBuild.apply {
            addInterceptor(loggingInterceptor)
            connectTimeout(60L, TimeUnit.SECONDS)
            readTimeout(60L, TimeUnit.SECONDS)
            writeTimeout(60L, TimeUnit.SECONDS)
        }.build()
    }

    @Provides
    @Singleton
    fun provideDownloadFileApi(
        @Named("fetchFile") client: OkHttpClient
    ): FetchFileApi {
        // Fixed base URL with plain reflective Moshi; there are no BigDecimal or plain-text
        // converters here.
        return Retrofit.Builder()
            .baseUrl("https://files.bank.example/")
            .client(client)
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                )
            )
            .build()
            .create(FetchFileApi::class.java)
    }

    @SuppressLint("LogNotTimber")
    @Provides
    @Singleton
    @Named("update")
    fun provideUpdateOkHttp(
        loggingInterceptor: HttpLoggingInterceptor,
        @InterceptorReturn(InterceptorReturn.InterceptorType.HEADER_UPDATE) headerInterceptor: Interceptor
    ): OkHttpClient {
        // The update header interceptor is added before logging, so logged requests already carry
        // the custom User-Agent.
        return unsafeOkHttpClientBuilderForBetaBuild.apply {
            addInterceptor(headerInterceptor)
            addInterceptor(loggingInterceptor)
            connectTimeout(60L, TimeUnit.SECONDS)
            readTimeout(60L, TimeUnit.SECONDS)
            writeTimeout(60L, TimeUnit.SECONDS)
        }.build()
    }

    @Provides
    @Singleton
    fun provideUpdateAptApi(
        @Named("update") client: OkHttpClient
    ): UpdateApkApi {
        // Fixed base URL, separate from the selected server, served through the update client with
        // its own header interceptor.
        return Retrofit.Builder()
            .baseUrl("https://static.bank.example/")
            .client(client)
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                )
            )
            .build()
            .create(UpdateApkApi::class.java)
    }

    @Provides
    @Singleton
    fun provideDynamicCertificatePinnerManager(
        prefsManager: PrefsManager,
        hostPinningInfoRepository: HostPinningInfoRepository
    ): DynamicCertificatePinnerManager {
        // A singleton, so every provideOkHttpBuilder call with pinning active asks the same
        // manager for a builder.
        return DynamicCertificatePinnerManager(hostPinningInfoRepository, prefsManager)
    }
}
