/*
 * Builds configured OkHttpClient instances for the app's server calls. Each public factory only
 * fixes a set of flags and passes them to createOkHttpClient. That method stacks interceptors in a
 * set order: first the query-parameter and User-Agent interceptor, then, when session data is
 * given, the session-token header and, optionally, the auth-error check on responses. It also
 * applies the optional disk cache, proxy, logging, trust manager, timeouts and certificate pinner
 * from AppProperties. The auth-error interceptor reads the body of each checked response, reports
 * logout, session and device-binding codes to the application, and hands back a rebuilt response.
 */
package ru.melsarel.brs2.commons.modules.core.utils.okHttpHelper

import android.content.Context

import com.github.salomonbrys.kotson.fromJson

import java.net.InetSocketAddress
import java.net.Proxy
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.core.config.AppInfo
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.ServerResultCodes
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.mobbank.BrsMobileApp

import timber.log.Timber

object OkHttpHelper {

    /**
     * Client for calls before login: app info goes into the query, and there is no cache and no
     * session token.
     */
    fun createPreloginHttpClient(
        context: Context, appProperties: AppProperties,
        appInfo: AppInfo, certificatePinner: CertificatePinner
    ): OkHttpClient {
        return createOkHttpClient(
            context,
            appProperties,
            appInfo,
            cacheSize = null,
            pinner = certificatePinner,
            appSessionData = null,
            withAppInfo = true
        )
    }

    /**
     * Gives the same configuration as createPreloginHttpClient.
     */
    fun createAuthOkHttpClient(
        context: Context, appProperties: AppProperties,
        appInfo: AppInfo, certificatePinner: CertificatePinner
    ): OkHttpClient {
        return createOkHttpClient(
            context,
            appProperties,
            appInfo,
            cacheSize = null,
            pinner = certificatePinner,
            appSessionData = null,
            withAppInfo = true
        )
    }

    /**
     * The only difference from the prelogin client is withAppInfo = false, so requests carry
     * format=JSON and User-Agent but no device or login parameters.
     */
    fun createVerySimpleOkHttpClient(
        context: Context, appProperties: AppProperties,
        appInfo: AppInfo, certificatePinner: CertificatePinner
    ): OkHttpClient {
        return createOkHttpClient(
            context,
            appProperties,
            appInfo,
            cacheSize = null,
            pinner = certificatePinner,
            appSessionData = null,
            withAppInfo = false
        )
    }

    /**
     * The only factory that passes session data, so its requests get the session-token header, and
     * when checkAuthErrors is true its responses go through the auth-error check; the login query
     * parameter also comes from this session data.
     */
    fun createPlainOkHttpClient(
        context: Context, appProperties: AppProperties,
        appInfo: AppInfo, appSessionData: AppSessionData, certificatePinner: CertificatePinner,
        checkAuthErrors: Boolean
    ): OkHttpClient {
        return createOkHttpClient(
            context,
            appProperties, appInfo,
            cacheSize = null,
            pinner = certificatePinner,
            appSessionData = appSessionData,
            withAppInfo = true,
            checkAuthErrors =  checkAuthErrors
        )
    }

    /**
     * Because cacheSize is not null, createHttpInterceptor gets withAppInfo = false, so no app or
     * device parameters reach the URL; for example, cacheSize 10485760 gives a 10 MiB cache in
     * context.cacheDir.
     */
    fun createCachedOkHttpClient(
        context: Context, appProperties: AppProperties,
        appInfo: AppInfo, cacheSize: Long, certificatePinner: CertificatePinner
    ): OkHttpClient {
        return createOkHttpClient(
            context,
            appProperties, appInfo,
            cacheSize = cacheSize,
            pinner = certificatePinner,
            appSessionData = null,
            withAppInfo = true
        )
    }

    /**
     * Создание {@link OkHttpClient} на основе параметров приложения
     * @param cacheSize - если не null - инициализировать кэш заданного размера в папке кэша приложения, если null - кэш не нужен
     */
    private fun createOkHttpClient(
        context: Context, appProperties: AppProperties,
        appInfo: AppInfo, cacheSize: Long?,
        appSessionData: AppSessionData?,
        withAppInfo: Boolean,
        pinner: CertificatePinner,
        checkAuthErrors: Boolean = true
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // Интерцептор запроса. Изменяет данные в каждом запросе.
        builder.addInterceptor(createHttpInterceptor(appInfo, withAppInfo && cacheSize == null, appSessionData))
        // Application interceptors run in the order added, so the token header and the auth check
        // see the URL already rewritten by the first interceptor.
        if(appSessionData != null) {
            builder.addInterceptor(createAddSessionTokenInterceptor(appSessionData))
            // With checkAuthErrors false the session header is still sent, but responses are
            // returned unread.
            if(checkAuthErrors) {
                builder.addInterceptor(createCheckResponseForAuthErrorsInterceptor(context))
            }
        }

        // Cache
        if (cacheSize != null) {
            // The cache lives in the app cache directory; with a cache set, the app info flag
            // passed above becomes false.
            builder.cache(Cache(context.cacheDir, cacheSize))
        }

        // Proxy
        createHttpProxy(appProperties)?.let {
            builder.proxy(it)
        }

        // Log
        createHttpLoggingInterceptor(appProperties)?.let {
            // Added as a network interceptor, so logs show the request after all application
            // interceptors, including the added query parameters and headers, and nothing is
            // logged for cache hits.
            builder.networkInterceptors().add(it)
        }

        // ValidateSsl
        if (!appProperties.HTTP_SSL_VALIDATE) {
            // Swaps in a socket factory whose trust manager delegates to the platform default; see
            // disableSslCheck.
            disableSslCheck(builder)
        }

        // Timeout
        builder.connectTimeout(appProperties.HTTP_TIMEOUT_CONNECT_SEC?.toLong() ?: 30, TimeUnit.SECONDS)
        // A null setting falls back to a 30 s connect timeout and a 60 s read timeout.
        builder.readTimeout(appProperties.HTTP_TIMEOUT_READ_SEC?.toLong() ?: 60, TimeUnit.SECONDS)

        // Pinner
        if (pinner != CertificatePinner.DEFAULT) {
            // Passing CertificatePinner.DEFAULT leaves the builder's own pinner in place.
            builder.certificatePinner(pinner)
        }

        return builder.build()
    }

    /**
     * Интерцептор запроса - для установки необходимых параметров в каждом запросе.
     */
    private fun createHttpInterceptor(
        appInfo: AppInfo, withAppInfo: Boolean,
        appSessionData: AppSessionData?
    ): Interceptor {

        // Rebuilds the URL of each request and adds a User-Agent header before passing the request
        // on.
        return Interceptor { chain ->
            val requestBase = chain.request()

            // Конфигурируем url
            val httpUrlBuilder = requestBase.url.newBuilder()
            if (withAppInfo) {
                val url = chain.request().url.toString()

                // Requests that mark themselves with noLogin=true in the URL never get the login
                // parameter; a null session or an empty login also skips it.
                if (!url.contains("noLogin=true")) {
                    val currentLogin = appSessionData?.currentLogin
                    if (!currentLogin.isNullOrEmpty()) {
                        httpUrlBuilder.addQueryParameter("login", currentLogin)
                    }
                }
                // addQueryParameter appends, so a URL that already has one of these names ends up
                // with both values.
                httpUrlBuilder.addQueryParameter("os", appInfo.os)
                httpUrlBuilder.addQueryParameter("osVersion", appInfo.osVersion)
                httpUrlBuilder.addQueryParameter("appVersion", appInfo.appVersionName)
                httpUrlBuilder.addQueryParameter("appVersionCode", appInfo.appVersionCode.toString())
                httpUrlBuilder.addQueryParameter("appName", appInfo.appCodeName)
                httpUrlBuilder.addQueryParameter("deviceType", appInfo.deviceType)
                httpUrlBuilder.addQueryParameter("deviceModel", appInfo.deviceModel)
                httpUrlBuilder.addQueryParameter("deviceId", appInfo.deviceId)
                httpUrlBuilder.addQueryParameter("imei", appInfo.imei)
            }
            // format=JSON is added to every request, whatever the value of withAppInfo.
            httpUrlBuilder.addQueryParameter("format", "JSON")
            val url = httpUrlBuilder.build()

            // Конфигурируем requestBuilder
            var requestBuilder = requestBase.newBuilder()
            // For example, appCodeName "app", version "1.0" and osVersion "11" give "app/1.0
            // (compatible; Android 11)"; addHeader keeps any User-Agent already on the request.
            requestBuilder.addHeader("User-Agent",
                "${appInfo.appCodeName}/${appInfo.appVersionName} (compatible; Android ${appInfo.osVersion})")
            requestBuilder.url(url)

            chain.proceed(requestBuilder.build())
        }
    }


    /**
     * Adds the session token as a header named tokenName with the value token, read from
     * appSessionData on each request, so a later token change applies to the calls that follow.
     */
    private fun createAddSessionTokenInterceptor(appSessionData: AppSessionData): Interceptor {
        return Interceptor { chain ->
            val requestBase = chain.request()
            val tcCode = appSessionData.sessionToken.tokenName
            val tcId = appSessionData.sessionToken.token
            val request = requestBase.newBuilder().run {
                // If either part is empty, the request goes on unchanged.
                if (tcCode.isNotEmpty() && tcId.isNotEmpty()) {
                    addHeader(tcCode, tcId)
                }
                build()
            }

            chain.proceed(request)
        }
    }

    /**
     * Анализ http-ответов сервера на ошибки авторизации
     */
    private fun createCheckResponseForAuthErrorsInterceptor(context: Context): Interceptor {

        // The request is sent first, and only the returned body is inspected.
        return Interceptor { chain ->
            val request = chain.request()
            var response = chain.proceed(request)

            response.body?.let {
                val requestUrl = request.url.toString()
                // Auth requests and binary responses are returned as they are, with the body
                // unread.
                if(requestUrl.contains("isAuth=true")
                    || requestUrl.contains("isBinaryResponse=true")){
                    Timber.d("... ... isAuthErrorIgnoreRequest, do nothing")
                    return@Interceptor response
                }

                // string() reads and closes the body, which is why the response is rebuilt from
                // this content below.
                val content = it.string()
                // A quick text check skips JSON parsing for bodies that do not mention
                // ServerResult.
                if (content.contains("ServerResult")) {
                    val app = context.applicationContext as BrsMobileApp
                    val gson = app.appComponent.gson()
                    val serverResult = try {
                         gson.fromJson<ServerResult>(content)
                    }catch(e: Exception) {
                        Timber.e(e, "Failed to parse: ${content.take(20)}")
                        // Unparsable content is logged with its first 20 characters and treated as
                        // OK, so no auth handling follows.
                        ServerResult.getOK()
                    }


                    // A missing status becomes 0 before the code checks.
                    val status = serverResult.status ?: 0

                    // A logout code stops background requests before the application handles the
                    // error; here context itself is cast, not applicationContext.
                    if(ServerResultCodes.isLogoutError(status)){
                        (context as BrsMobileApp).sessionManager.disableBackgroundRequests()
                    }

                    if(ServerResultCodes.isLogoutError(status)
                        || ServerResultCodes.isSessionError(status)
                        || ServerResultCodes.isDeviceBindRequestedError(status)) {
                        // Hands logout, session and device-binding codes to the application for
                        // handling.
                        app.checkForAuthError(status)
                    }
                }

                // The consumed body is replaced with one built from the same text and content
                // type, so callers can still read it.
                response = response.newBuilder()
                    .body(ResponseBody.create(it.contentType(), content)).build()
            }

            return@Interceptor response
        }
    }

    /**
     * Провайдер http-proxy.
     */
    private fun createHttpProxy(appProperties: AppProperties): Proxy? {
        Timber.d("Provide HttpProxy")

        // Needs the HTTP_PROXY flag plus both host and port; otherwise no proxy is set and the
        // builder keeps its default.
        return if (appProperties.HTTP_PROXY
            && appProperties.HTTP_PROXY_HOST != null
            && appProperties.HTTP_PROXY_PORT != null) {
            // createUnresolved does no DNS lookup here.
            Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(
                appProperties.HTTP_PROXY_HOST, appProperties.HTTP_PROXY_PORT!!))
        } else {
            null
        }
    }

    /**
     * Провайдер http-логгирования
     */
    private fun createHttpLoggingInterceptor(appProperties: AppProperties): HttpLoggingInterceptor? {
        Timber.d("Provide HttpLoggingInterceptor")

        // Level NONE returns null, so no logging interceptor is added at all.
        return if (appProperties.HTTP_LOG_LEVEL != HttpLoggingInterceptor.Level.NONE) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = appProperties.HTTP_LOG_LEVEL
            loggingInterceptor
        } else {
            null
        }
    }

    /**
     * Проверка сертификатов и имени хоста стандартными средствами платформы (при HTTP_SSL_VALIDATE = false)
     */
    private fun disableSslCheck(builder: OkHttpClient.Builder) {
        // trustAll passes every check to the platform trust manager, and the hostname verifier is
        // the platform default, so certificate and host checks run through standard platform
        // logic.
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustAll, SecureRandom())

        builder.sslSocketFactory(sslContext.socketFactory, trustAll[0] as X509TrustManager)
        builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
    }
}
