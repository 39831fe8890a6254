package ru.melsarel.brs2.mobbank

import java.util.concurrent.TimeUnit

/**
 * Класс управления конфигурацией приложения
 */
@Suppress("SimpleBooleanExpression")
object AppBuildConfig {

    /** Редизайн раздела платежей */
    val FEATURE_MP2734_PAYMENTS_REDESIGN = FeatureState.RELEASE

    /**
     * Every FeatureState flag here is only a value; whether it is on is decided by its isActive,
     * which compares it with AppBuildType.BUILD_TYPE.
     */
    val MP3057_FEATURE_DISCOUNTS_V3 = FeatureState.RELEASE

    val MP3241_FEATURE_SIGN_REQUESTS = FeatureState.RELEASE

    val FEATURE_MP_3295_CREDIT = FeatureState.RELEASE

    val FEATURE_MP3419_APPEALS = FeatureState.RELEASE

    /**
     * STAGING ranks below RELEASE, so with the RELEASE build type set in AppBuildType this flag's
     * isActive is false.
     */
    val FEATURE_MP1085_CONTACT_LIST = FeatureState.STAGING

    val FEATURE_MP3101_APPSEARCH = FeatureState.STAGING

    /**
     * DEVELOP ranks 1, so isActive is true only in a DEVELOP build.
     */
    private val FEATURE_MP_2932 = FeatureState.DEVELOP

    /** true -> делаем привязку по фейковому deviceId */
    val USE_FAKE_DEVICE_ID_FOR_BINDING = AppBuildType.BUILD_TYPE.ist(FeatureState.DEVELOP) && false

    /** фейковый deviceId устройства используемый для привязки к счету, если точнее сессии на устройстве */
    val FAKE_DEVICE_ID = "20180425-2"

    /** true -> пропускаем проверку пароля и мобильного банка на сложность */
    val IGNORE_PASSWORD_AND_MB_CODE_STRENGTH_CHECK = AppBuildType.BUILD_TYPE.ist(FeatureState.DEVELOP) && false

    // Флаг обновления инфо об акции с уменьшенным периодом.
    val PROMO_NOVELTY_SMALL_UPDATE_PERIOD = FeatureState.IS_DISABLED

    /** показ в дровере пункта тестового меню */
    val SHOW_TEST_MENU_ITEM = AppBuildType.BUILD_TYPE == FeatureState.DEVELOP

    /** true => принудительно показывать консьерж. */
    val FORCE_SHOW_CONCIERGE = false

    /**
     * IS_DISABLED ranks 0, below every build type, so isActive is never true for it.
     */
    val DEBUG_INSTALLMENTS = FeatureState.IS_DISABLED

    /** Отображение ID в промопредложении */
    val FEATURE_SHOW_PROMO_OBJECT_ID = AppBuildType.BUILD_TYPE.ist(FeatureState.DEVELOP) && false

    val SHOW_ID_BLANK_IN_CARD_VIEW = false

    val GLIDE_NO_CACHE = false

    /** Очистить локальные для пользователя разрешения мобильного банка при полной выгрузке */
    val FORCE_CLEAR_PERMISSIONS_ON_BANKPRODUCTS_RELOAD = AppBuildType.BUILD_TYPE.ist(FeatureState.DEVELOP)

    /** Принудительно чистить шаблоны */
    val FORCE_DELETE_TEMPLATES_ON_START = FeatureState.DEVELOP == AppBuildType.BUILD_TYPE && false

    /**
     * The trailing "&& false" keeps this false in every build type;
     * FORCED_SECRET_SESSION_TIMEOUT_MSEC is the paired duration.
     */
    val FORCE_SECRET_SESSION_EXPIRED_TIMEOUT = AppBuildType.BUILD_TYPE.ist(FeatureState.DEVELOP) && false

    /** Принудительный таймаут секретной сессии */
    val FORCED_SECRET_SESSION_TIMEOUT_MSEC = TimeUnit.MINUTES.toMillis(1)

    val FEATURE_MP2881_TRANSFER_ME2ME = FeatureState.IS_DISABLED

    val FEATURE_PARTNER_ATM = FeatureState.IS_DISABLED

    val FEATURE_MP1841_QPS_QR = FeatureState.IS_DISABLED
}
