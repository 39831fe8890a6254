package ru.melsarel.brs2.commons.modules.core.config

import android.content.Context
import android.graphics.Bitmap
import android.util.DisplayMetrics
import okhttp3.logging.HttpLoggingInterceptor
import org.jetbrains.anko.dip
import timber.log.Timber
import java.util.Properties

class AppProperties(context: Context) {

    /**
     * ЛОГИЧЕСКИЕ НАСТРОЙКИ
     */
    //Будет ли миграция базы данных на другую версию без ее полного удаления
    private var REALM_USE_MIGRATION = true


    /**
     * HTTP
     */

    //таймауты
    var HTTP_TIMEOUT_CONNECT_SEC: Long? = null
        private set
    var HTTP_TIMEOUT_READ_SEC: Long? = null
        private set

    //параметры сервера
    //последнее значение версии протокола
    private var serverVersion: String? = ""
    //последнее значение языка протокола
    private var serverLanguage: String? = ""

    var HTTP_LOG_LEVEL: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE
        private set

    var HTTP_PROXY: Boolean = false
        private set
    var HTTP_PROXY_HOST: String? = null
        private set
    var HTTP_PROXY_PORT: Int? = null
        private set

    var HTTP_SSL_VALIDATE: Boolean = true
        private set
    var HTTP_SSL_PINNING: Boolean = false
        private set

    //адреса сервера
    var SERVER_BASE_URL: String = ""
        private set
    var SERVER_ROOT_URL: String = ""
        private set


    /**
     * Общие
     */
    var IS_DEBUG: Boolean = false
        private set

    /**
     * Picasso
     */
    //отображение статусной полосы для Picasso
    var PICASSO_INDICATOR: Boolean = false
        private set
    //логирование Picasso
    var PICASSO_LOG: Boolean = false
        private set

    //Types for bitmaps size in banners
    private val BANNERS_TYPE: String
    //Возможные размеры иконок
    val ICON_TYPE: String
    val CONTRACTORS_ICON_TYPE: String


    init {
        Timber.d("*** AppProperties create")

        //Иницалиализируем переменные
        loadProperties(context)

        //Формат баннеров в зависимости от ширины экрана
        val screenWidth = context.resources.displayMetrics.widthPixels
        // Ranges are checked in order, so 600 and 900 fall into the earlier branch; widths from
        // 1501 to 1599 match no range and get the 2560 banner.
        BANNERS_TYPE = when (screenWidth) {
            in 0..600 -> "banner-android-800"
            in 600..900 -> "banner-android-1280"
            in 900..1500 -> "banner-android-1920"
            in 1600..2600 -> "banner-android-1920"
            else -> "banner-android-2560"
        }

        //выбираем формат иконок
        // 0.75 - ldpi	Low density devices		120 dpi
        // 1.0  - mdpi	Medium density devices	160 dpi
        // 1.5  - hdpi	High density devices	240 dpi
        // 2.0  - xhdpi Extra-high density devices 320 dpi
        // 3.0  - xxhdpi Extra-high density devices 480 dpi
        // 4.0  - xxxhdpi Extra-high density devices 640 dpi

        //Иконки
        ICON_TYPE = when (context.resources.displayMetrics.densityDpi) {
            // Densities between the listed constants, such as 400 or 560, and xxxhdpi fall to else
            // and get "flat-quarter", smaller than at xhdpi.
            DisplayMetrics.DENSITY_LOW -> "flat-eighth" //120
            DisplayMetrics.DENSITY_MEDIUM -> "flat-quarter" //160
            DisplayMetrics.DENSITY_HIGH -> "flat-quarter" //240
            DisplayMetrics.DENSITY_XHIGH -> "flat-half"
            DisplayMetrics.DENSITY_XXHIGH -> "flat-half"
            else -> "flat-quarter"
        }

        // Contractor icons are one step smaller than ICON_TYPE at medium and xhdpi.
        CONTRACTORS_ICON_TYPE = when (context.resources.displayMetrics.densityDpi) {
            DisplayMetrics.DENSITY_LOW -> "flat-eighth" //120
            DisplayMetrics.DENSITY_MEDIUM -> "flat-eighth" //160
            DisplayMetrics.DENSITY_HIGH -> "flat-quarter" //240
            DisplayMetrics.DENSITY_XHIGH -> "flat-quarter"
            DisplayMetrics.DENSITY_XXHIGH -> "flat-half"
            else -> "flat-quarter"
        }

    }


    //Загружаем настройки и инициализируем внутренние переменные
    private fun loadProperties(context: Context) {
        /*
         * Общие настройки
         */
        var properties: MutableMap<String, String> = loadFromRawFile(context, R.raw.config)

        // https connection timeout
        HTTP_TIMEOUT_CONNECT_SEC = properties.getLong("http.timeout.connect", 15)

        // https read timeout
        HTTP_TIMEOUT_READ_SEC = properties.getLong("http.timeout.read", 60)

        //параметры сервера
        serverVersion = properties["server.connector_version"] ?: throw IllegalStateException("server.connector_version is null")
        // Both connector values are required: a missing key throws during construction, so the app
        // cannot start with an incomplete config file.
        serverLanguage = properties["server.connector_language"] ?: throw IllegalStateException("server.connector_language is null")

        //Миграция realm
        REALM_USE_MIGRATION = properties.getBool("realm.use_migration", true)


        /*
         * Настройки в зависимости от сборки
         */
        properties = loadFromRawFile(context, R.raw.config_extended)

        //Режим отладки
        IS_DEBUG = properties.getBool("app.debug")

        //Уровень логирования запросов сервера
        HTTP_LOG_LEVEL = properties["http.log.level"]?.let { HttpLoggingInterceptor.Level.valueOf(it) }
                ?: HttpLoggingInterceptor.Level.NONE


        // Внешний прокси (только в режиме отладки)
        HTTP_PROXY = IS_DEBUG and properties.getBool("http.proxy", false)
        // Host and port are read even when HTTP_PROXY is false, so callers must check HTTP_PROXY
        // before using them.
        HTTP_PROXY_HOST = properties["http.proxy.host"]
        HTTP_PROXY_PORT = properties.getInt("http.proxy.port", null)

        //Проверка SSL сертификата
        HTTP_SSL_VALIDATE = properties.getBool("http.ssl.validate", true)

        //проверка сертификата по отпечатку
        HTTP_SSL_PINNING = properties.getBool("http.ssl.pinning", false)

        //адреса
        SERVER_BASE_URL = "${properties["server.base_url"]}/$serverVersion/$serverLanguage/"
        // Root URL is the raw base without version or language; an absent key gives "" here but
        // the literal "null" inside SERVER_BASE_URL.
        SERVER_ROOT_URL = properties["server.base_url"] ?: ""


        //Picasso
        PICASSO_INDICATOR = properties.getBool("picasso.indicator", false)
        PICASSO_LOG = properties.getBool("picasso.log", false)

    }

    /**
     * Properties keys and values become strings; a resource that fails to parse throws, and the
     * stream is closed either way.
     */
    private fun loadFromRawFile(context: Context, rawProperties: Int): MutableMap<String, String> {
        return context.resources.openRawResource(rawProperties).use {
            Properties()
                    .apply { load(it) }
                    .mapKeys { it.key.toString() }
                    .mapValues { it.value.toString() }
                    .toMutableMap()
        }
    }

    //размер иконки по умолчанию
    private val DEFAULT_SMALL_ICON_LOAD_SIZE_DP: Int = 64
    /**
     * Converted on first use with the display density of the context passed to the constructor; 64
     * dp at density 2.0 gives 128 px.
     */
    val DEFAULT_SMALL_ICON_LOAD_SIZE_PX: Int by lazy { context.dip(DEFAULT_SMALL_ICON_LOAD_SIZE_DP) }

    companion object {
        private const val CONTRACTORS_GROUP_LRU_SIZE = 3

        //режим генерации битмапов
        val BANNER_IMAGE_FORMAT: Bitmap.Config = Bitmap.Config.ARGB_8888
        val ICON_IMAGE_FORMAT: Bitmap.Config = Bitmap.Config.RGB_565

        val RS_EXPRESS_DEFAULT_LINK = "https://www.p2p-transfers.example/transfers/p2p/v/mobile"
        val RS_INTERCEPT_LINK_1 = "https://www.p2p-transfers.example/content/oferta_p2p.html"
        val RS_INTERCEPT_LINK_2 = "http://www.bank.example/payments/perevody-na-kartu/transfers_to_russia"

        val PREPAID_CARD_ISSUE_LINK = "https://anketa.bank.example/applications/virtual_card/"
        val PREPAID_CARD_INFO_LINK = "https://www.prepaid-balance.example/balance/"


        //Просмотр документов через Google Docs
        val GOOGLE_DOC_VIEW_URL = "https://docs.google.com/viewer?embedded=true&url="
    }
}

/**
 * String.toBoolean is true only for "true" ignoring case, so any other present value, such as "1"
 * or "yes", gives false rather than the default.
 */
fun Map<String, String>.getBool(key: String, default: Boolean = false): Boolean =
        this[key]?.toBoolean() ?: default

/**
 * A present but non-numeric value throws NumberFormatException instead of falling back to the
 * default.
 */
fun Map<String, String>.getLong(key: String, default: Long?): Long? =
        this[key]?.toLong() ?: default

fun Map<String, String>.getInt(key: String, default: Int?): Int? =
        this[key]?.toInt() ?: default
