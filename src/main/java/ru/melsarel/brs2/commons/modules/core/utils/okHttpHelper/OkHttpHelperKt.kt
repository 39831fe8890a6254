/*
 * Provides the trust manager array that disableSslCheck installs: a single X509TrustManager that
 * passes every client check, server check and accepted-issuers query to the platform default trust
 * manager. That platform manager is built lazily, on first use, from the default
 * TrustManagerFactory.
 */
@file:JvmName("OkHttpHelperKt")

package ru.melsarel.brs2.commons.modules.core.utils.okHttpHelper

import java.security.KeyStore
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

private val platformTrustManager: X509TrustManager by lazy {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory use the platform's default trusted certificates; first()
    // throws if no X509TrustManager is returned.
    factory.init(null as KeyStore?)
    factory.trustManagers.filterIsInstance<X509TrustManager>().first()
}

internal val trustAll: Array<TrustManager> = arrayOf(object : X509TrustManager {

    override fun checkClientTrusted(chain: Array<java.security.cert.X509Certificate>, authType: String) {
        platformTrustManager.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<java.security.cert.X509Certificate>, authType: String) {
        platformTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> {
        return platformTrustManager.acceptedIssuers
    }

})
