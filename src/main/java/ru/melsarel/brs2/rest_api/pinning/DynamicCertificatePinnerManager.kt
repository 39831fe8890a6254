package ru.melsarel.brs2.rest_api.pinning

import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.concurrent.ConcurrentHashMap

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

import ru.melsarel.brs2.api.PrefsManager

/**
 * Класс выполняет гибкий пининг сертификатов для http-клиентов okhttp3
 *
 * Если в настройках разрешено использование стандартных сертификатов, подключает пины из HostPinningInfoRepository
 *
 * Пины для конкретных хостов можно добавлять методом addCertificatePin
 */
class DynamicCertificatePinnerManager(
    repository: HostPinningInfoRepository,
    private val prefsManager: PrefsManager
) {
    /** Ассоциативный массив для связывания пинов с хостами: хост -> множество пинов */
    private val pinnedCertificates = ConcurrentHashMap<String, Set<String>>()

    /** Менеджер кастомной проверки сертификатов с учётом пинов из pinnedCertificates */
    private val dynamicTrustManager = DynamicTrustManager()

    /** SSLContext со ссылкой на менеджер доверия dynamicTrustManager для использования совместно с okhttp3 */
    private val sslContext = SSLContext.getInstance("TLS")

    init {
        // The context must be initialised before createOkHttpClientBuilder reads socketFactory, or
        // getting the factory throws.
        sslContext.init(null, arrayOf<TrustManager>(dynamicTrustManager), null)
        // Загружаем сохранённые пины, если разрешено использование стандартных сертификатов
        if (prefsManager.useDefaultCerts) {
            // Only one host entry comes from the repository. A null result (missing or bad asset)
            // leaves the map empty until addCertificatePin is called.
            repository.load()?.let {
                pinnedCertificates[it.hostPattern] = it.hashList.toSet()
            }
        }
    }

    /**
     * Метод для добавления пина для конкретного хоста в формате sha256/<base64>
     * @param host строка с именем хоста; по умолчанию первый уже известный хост или пустая строка
     * @param sha256Pin новый пин в формате sha256/...
     */
    fun addCertificatePin(host: String = pinnedCertificates.entries.firstOrNull()?.key ?: "", sha256Pin: String) {
        // Merge unions new pins with existing ones for the host, so repeated calls only add and
        // never replace. A duplicate pin is a no-op.
        pinnedCertificates.merge(host, setOf(sha256Pin)) { oldValue, _value -> oldValue + _value }
    }

    /**
     * Создание okhttp3.OkHttpClient.Builder в соответствии с настройками пининга
     */
    fun createOkHttpClientBuilder(): OkHttpClient.Builder {
        val klijentBuilder = OkHttpClient.Builder()
        val socketFactory = sslContext.socketFactory
        // The same trust manager goes to OkHttp and to the context, so both run the pin check.
        return klijentBuilder.sslSocketFactory(socketFactory, dynamicTrustManager)
    }

    /**
     * Иная реализация X509TrustManager, избирательно пинингующая сертификаты http-запросов okhttp3
     */
    private inner class DynamicTrustManager : X509TrustManager {
        /** Стандартный менеджер сертификатов, используемый по умолчанию для http-клиентов*/
        private val defaultTrustManager = getDefaultTrustManager()

        /**
         * Получение стандартного X509 менеджера доверия
         */
        private fun getDefaultTrustManager(): X509TrustManager {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trusted CA set.
            factory.init(null as KeyStore?)

            // first throws NoSuchElementException if the factory gives no X509TrustManager, which
            // fails construction.
            return factory.trustManagers
                .first { it is X509TrustManager } as X509TrustManager
        }

        /**
         * Проверка сертификата клиента стандартным менеджером доверия
         */
        override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
            defaultTrustManager.checkClientTrusted(chain, authType)
        }

        /**
         * Проверка сертификата сервера
         */
        override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
            // Собрали цепочку, проверили средствами из defaultTrustManager, теперь
            // выполним проверку пина конкретно для некоторых сайтов.
            defaultTrustManager.checkServerTrusted(chain, authType)

            // Any certificate in the chain may match, leaf or intermediate or root, so pinning an
            // issuer key covers all leaves it signs.
            for (certificate in chain) {
                val pin = certificate.sha256Pin()
                // The host key is never consulted here: a pin stored under any host accepts the
                // chain for every connection. With an empty map, no chain passes.
                val anyEntry = pinnedCertificates.entries.firstOrNull { it: Map.Entry<String, Set<String>> ->
                    it.value.contains(pin)
                } ?: continue
                // Нашёлся сертификат цепочки, пин которого есть среди сохранённых пинов - всё ок!
                return
            }
            // Ни один сертификат цепочки не совпал с сохранёнными пинами - прерываем соединение
            throw SSLPeerUnverifiedException("Certificate pinning failure!")
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return defaultTrustManager.acceptedIssuers
        }
    }
}
