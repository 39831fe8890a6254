/*
 * Shared helpers for the REST layer: JSON value extraction through Moshi and org.json, string
 * formatting and SHA-256 hashing, device and connectivity queries, OkHttp client setup, and a
 * coroutine wrapper that turns network calls into RequestResult values. The JSON helpers parse a
 * value either directly into JSONObject or through a Moshi round trip, and they log and return
 * null on any failure instead of throwing. Both OkHttp builder paths take their dispatcher from
 * okHttpDispatcher, and the build type decides which builder callers get. The withContext wrapper
 * checks isInternetConnection before running its request block.
 */
package ru.melsarel.brs2.rest_api

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.os.Build

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.IOException
import java.net.Inet4Address
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Protocol

import org.apache.http.conn.ssl.SSLSocketFactory as ApacheSSLSocketFactory
import org.json.JSONObject

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

import timber.log.Timber

const val SYS_NAME = "mobilebank"

@Suppress("UNUSED")
fun String.addDotAndSpaceToEnd(): String {
    // Only one trailing dot or space is replaced, so "Hi." and "Hi " both become "Hi. ", "Hi"
    // becomes "Hi. ", and "Hi. " is returned unchanged.
    if (endsWith(". "))
        return this

    if (endsWith(".") || endsWith(" "))
        return dropLast(1) + ". "

    return "$this. "
}

fun Any?.getBooleanValueByName(name: String): Boolean? = try {
    // A missing key or a non-boolean value makes getBoolean throw, and a failed conversion gives
    // null, so either case returns null.
    safeConvertToJsonObject(this)?.getBoolean(name)
} catch (e: Exception) {
    Timber.e(e)
    null
}

fun Any?.getIntValueByName(name: String): Int? = try {
    // Parses the receiver's toString() as JSON text, so this works only when that string form is a
    // JSON object.
    JSONObject(this.toString()).getInt(name)
} catch (e: Exception) {
    Timber.e(e)
    null
}

inline fun <reified T: Any> Any?.getValueAsT(): T? = try {
    // fromJsonValue maps an already-decoded value, such as a Map or List, onto T. A new Moshi
    // instance is built on every call.
    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(T::class.java).fromJsonValue(this)
} catch (e: Exception) {
    Timber.e(e)
    null
}

inline fun <reified T: Any> Any?.getValueAsTFromJson(): T? = try {
    // Unlike getValueAsT, this parses the receiver's toString() as JSON text.
    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(T::class.java).fromJson(this.toString())
} catch (e: Exception) {
    Timber.e(e)
    null
}

@Suppress("SpellCheckingInspection")
fun getCaptcha(vararg value: String): String {
    val builder = StringBuilder()
    value.forEach {
        // Each value gets a leading backslash, so ("a", "b") builds "\a\b" before the suffix is
        // appended.
        builder.append("\\$it")
    }
    // The backslash-joined values and the salt are hashed together
    val captchaHash = "$builder\\CAPTCHA_SALT_PLACEHOLDER".sha256()
    return captchaHash
}

@Suppress("UNUSED")
fun Context.getConnectionType(): String {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, typeName is null, and toString() turns that into the text "null".
    return cm.activeNetworkInfo?.typeName.toString()
}

@Suppress("UNUSED")
fun getDeviceIpAddress(connectivityManager: ConnectivityManager): String? {
    val linkProperties: LinkProperties? =
        connectivityManager.getLinkProperties(connectivityManager.activeNetwork)
    try {
        // A null LinkProperties makes !! throw, which the catch below turns into a null result.
        for (linkAddress in linkProperties!!.linkAddresses) {
            val address = linkAddress.address
            if (address is Inet4Address) {
                // Returns the first IPv4 address that is site-local and not loopback. Other
                // addresses are skipped.
                if (!address.isLoopbackAddress && address.isSiteLocalAddress) {
                    return address.hostAddress
                }
            }
        }
    } catch (e: Exception) {
        Timber.e(e.message)
    }
    return null
}

fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    var model = Build.MODEL
    // The prefix check ignores case: manufacturer "Acme" and model "X1" give "Acme X1", while
    // model "acme X1" is kept as is and then capitalised to "Acme X1".
    if (!model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) {
        model = "$manufacturer $model"
    }
    return if (model.isNotEmpty()) {
        model[0].titlecase() + model.substring(1)
    } else
        model
}

fun List<String>.getPairCookie(param: String): Pair<String, String>? {
    // Matching is by substring, in both the header line and the segment. For "sid=abc; Path=/"
    // with param "sid", the result is ("sid", "abc"). A matching segment with no '=' gives that
    // whole segment on both sides of the pair.
    return firstOrNull { it.contains(param) }?.let { line ->
        line.split(';').map { it.trim() }.firstOrNull { substr ->
            substr.contains(param)
        }?.let { Pair(it.substringBefore('='), it.substringAfter('=')) }
    }
}

@SuppressLint("TrustAllX509TrustManager")
fun getUnsafeOkHttpClient(): OkHttpClient {
    return try {
        // Create a trust manager that does not validate certificate chains
        val trustAllCerts: Array<TrustManager> =
            arrayOf<TrustManager>(@SuppressLint("CustomX509TrustManager")
                    object : X509TrustManager {
                        @SuppressLint("TrustAllX509TrustManager")
                        override fun checkClientTrusted(
                            chain: Array<X509Certificate?>?,
                            authType: String?
                        ) {
                        }

                        @SuppressLint("TrustAllX509TrustManager")
                        override fun checkServerTrusted(
                            chain: Array<X509Certificate?>?,
                            authType: String?
                        ) {
                        }

                        override fun getAcceptedIssuers(): Array<X509Certificate> {
                            return arrayOf<X509Certificate>()
                        }
                    })

        // Install the all-trusting trust manager
        val sslContext: SSLContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustAllCerts, SecureRandom())

        val sslSocketFactory: SSLSocketFactory = sslContext.getSocketFactory()
        val builder = OkHttpClient.Builder()

        builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
            .protocols(arrayListOf(Protocol.HTTP_1_1))
            .hostnameVerifier { _, _ -> true }
            .hostnameVerifier(ApacheSSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER)
    
        builder.build()
    } catch (e: Exception) {
        // Any failure while setting up the SSL context is rethrown as an unchecked
        // RuntimeException.
        throw RuntimeException(e)
    }
}

fun okHttpDispatcher(
    maxRequests: Int = 100,
    maxRequestsPerHost: Int = 50
) = Dispatcher().apply {
    this.maxRequests = maxRequests
    this.maxRequestsPerHost = maxRequestsPerHost
}

/**
 * Starts from the client built above and replaces its dispatcher with one from okHttpDispatcher.
 */
private fun getUnsafeOkHttpClientBuilder(): OkHttpClient.Builder = getUnsafeOkHttpClient()
    .newBuilder().also { client ->
        client.dispatcher(okHttpDispatcher())
    }

val unsafeOkHttpClientBuilderForBetaBuild: OkHttpClient.Builder
    get() = if (BuildConfig.BUILD_TYPE.contentEquals("beta") || BuildConfig.BUILD_TYPE.contentEquals("betaForTest")) getUnsafeOkHttpClientBuilder()
    else OkHttpClient.Builder().apply { dispatcher(okHttpDispatcher()) }

fun Context.getVersionName(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) packageManager.getPackageInfo(
        packageName,
        PackageManager.PackageInfoFlags.of(.0.toLong())
    ).versionName?.removeSuffix("-beta").orEmpty()
    else @Suppress("DEPRECATION")
    packageManager.getPackageInfo(
        packageName,
        0
    ).versionName?.removeSuffix("-beta").orEmpty()

@Suppress("DEPRECATION")
fun Context.isInternetConnection(): Boolean {
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Returns false when there is no active network, because getNetworkCapabilities then
            // yields null.
            return getNetworkCapabilities(this.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ?: false
        } else
            return allNetworks.any {
                // On older releases, any connected network counts, not only the active one.
                this.getNetworkInfo(it)?.isConnected == true
            }
    }
}

private fun safeConvertToJsonObject(any: Any?) = try {
     Moshi.Builder().add(KotlinJsonAdapterFactory()).build().let {
         // Strings are parsed as JSON text. Any other value is first serialized by Moshi according
         // to its runtime type and then parsed.
         when (any) {
             is String -> JSONObject(any)
             else -> JSONObject(it.adapter(Any::class.java).toJson(any))
         }
     }
} catch (e: Exception) {
    Timber.e(e)
    null
}

fun String.sha256(): String = MessageDigest
    .getInstance("SHA-256").digest(toByteArray())
    .fold("", { str, it -> str + "%02x".format(it) })

inline fun <reified T> JSONObject.value(
    name: String
) : T? = when(has(name)) {
    // An absent key gives null. A present value of the wrong type makes the reified cast throw.
    true -> get(name) as T
    else -> null
}

suspend fun <T> withContext(
    appContext: Context,
    coroutineContext: CoroutineContext,
    block: suspend CoroutineScope.() -> RequestResult<T>
) = try {
    // The name overloads the kotlinx withContext, and the parameter types decide which one runs.
    // With no connection the block never runs, and the result is a Failure carrying the no-network
    // message.
    if (appContext.isInternetConnection()) withContext(coroutineContext, block)
    else throw ApiException(BaseResponse.DEFAULT_NOT_NETWORK_CONNECTION_MESSAGE_SHORT)
} catch (e: ApiException) {
    // ApiException is caught first, so it reaches the caller unwrapped instead of being replaced
    // by the generic branch below.
    RequestResult.Failure(e)
} catch (e: CancellationException) {
    Timber.e("Network request was interrupted by CancellationException\n${e.stackTraceToString()}")
    // Cancellation is returned as a Failure rather than rethrown, so callers see it as an ordinary
    // network error.
    RequestResult.Failure(ApiException(
        BaseResponse.DEFAULT_NETWORK_ERROR_MESSAGE_SHORT,
        e
    ))
} catch (e: IOException) {
    Timber.e("Network request was interrupted by IOException\n${e.stackTraceToString()}")
    RequestResult.Failure(ApiException(
        BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
        e
    ))
} catch (e: Exception) {
    Timber.e("Network request is error\n${e.stackTraceToString()}")
    // Unlike the branches above, this one keeps only a message and does not attach the original
    // exception as a cause.
    RequestResult.Failure(ApiException(
        BaseResponse.DEFAULT_NETWORK_ERROR_MESSAGE_SHORT
    ))
}
