/*
 * Reads the Bundle returned by getMetaData once, during construction, into app id, logging,
 * expiration, package postfix, provider uid, permissions prefix, enrichment and sender flags, and
 * a map of push clients. The init steps run in a fixed order because later ones read earlier
 * results: the decoded appId feeds the postfix, and both feed the provider uid. An exception in
 * any step is reported through the event manager and skips the remaining steps. Those later fields
 * keep their defaults or stay uninitialized. Subclasses only supply the server prefix that names
 * the permissions meta key.
 */
package com.elvevan.android.push_lite.repo.config

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.PushClient
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.exception.MetaConfigurationException
import com.elvevan.android.push_lite.fcm.FcmPushClient
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.utils.CommonUtils
import com.elvevan.android.push_lite.utils.generateProviderUid
import com.elvevan.android.push_lite.utils.getMetaData
import kotlin.text.Charsets

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class Configuration(context: Context, private val analyticsEventManager: EventManager, ednaAppId: String?) {

    /**
     * Stays null when no app id is given or it fails to parse; the postfix and provider uid steps
     * then fall back to other sources.
     */
    private var appId: AppId? = null
    lateinit var providerUid: String
        private set

    var isEnableMessagesEnrichment: Boolean = false
        private set
    var ignoreDefaultSender: Boolean = false
        private set

    lateinit var appPackagePostfix: String
        private set
    private var useFullContentForAutoDraw: Boolean = false

    lateinit var permissionsPrefix: String
        private set

    /**
     * This initializer runs before init, so getServerPrefix is called while the subclass is still
     * being constructed.
     */
    private val metaPermissionsPrefix: String = "com.${getServerPrefix()}.android.permissions.prefix"
    /**
     * Keyed by each client's pns; a later client reporting the same pns replaces the earlier
     * entry.
     */
    val pushClients: MutableMap<String, PushClient> = hashMapOf()

    var expirationTime = DEFAULT_EXPIRATION_TIME
        private set

    init {
        try {
            val metaData = getMetaData(context)

            initAppId(metaData, ednaAppId)
            initLogging(metaData)
            initExpirationTime(metaData)
            initAppPackagePostfix(metaData)
            // Runs after the postfix step because the generated uid is built from the package name
            // plus this postfix.
            initProviderUid(context, metaData)
            initPermissionsPrefix(context, metaData)
            initMessagesEnrichment(metaData)
            initChanelConfig(metaData)

            initPushClients(context, metaData)

            initLongPushAutoDrawSettings(metaData)
        } catch (ex: Exception) {
            sendAnalytics(ex, "constructor")
        }
    }

    private fun createFcmPushClient(context: Context): PushClient {
        return FcmPushClient(context)
    }

    /**
     * Returns null when the key is absent; a null value or a class that can't be built throws,
     * which skips the remaining init steps.
     */
    private fun createHuaweiPushClient(context: Context, metaData: Bundle): PushClient? {
        if (metaData.containsKey(META_APP_HUAWEI_PUSH_CLIENT)) {
            val pushClientName = metaData.getString(META_APP_HUAWEI_PUSH_CLIENT)
                    ?: throw (MetaConfigurationException("$META_APP_HUAWEI_PUSH_CLIENT has empty value"))
            return createPushClient(context, pushClientName)
                    ?: throw MetaConfigurationException("$META_APP_HUAWEI_PUSH_CLIENT can`t cast $pushClientName to  PushClient")
        }
        return null
    }

    /**
     * Needs a public constructor taking a Context; a missing class or constructor, or a result
     * that isn't a PushClient, is logged, reported and turned into null.
     */
    private fun createPushClient(context: Context, className: String): PushClient? {
        return try {
            Class.forName(className)
                    .getConstructor(Context::class.java)
                    .newInstance(context) as PushClient?
        } catch (ex: Exception) {
            sendAnalytics(ex, "createPushClient")
            Logger.w("Can't create push client ", ex)
            null
        }
    }

    /**
     * Same rules as the Huawei client, using the RuStore key.
     */
    private fun createRustorePushClient(context: Context, metaData: Bundle): PushClient? {
        if (metaData.containsKey(META_APP_RUSTORE_PUSH_CLIENT)) {
            val pushClientName = metaData.getString(META_APP_RUSTORE_PUSH_CLIENT)
                    ?: throw (MetaConfigurationException("$META_APP_RUSTORE_PUSH_CLIENT has empty value"))
            return createPushClient(context, pushClientName)
                    ?: throw MetaConfigurationException("$META_APP_RUSTORE_PUSH_CLIENT can`t cast $pushClientName to  PushClient")
        }
        return null
    }

    private fun initAppId(metaData: Bundle, ednaAppId: String?) {
        // A non-null ednaAppId wins even when empty, in which case the meta value is not
        // consulted.
        val encodedAppId: String = ednaAppId ?: metaData.getString(META_APP_ID, "")

        if (TextUtils.isEmpty(encodedAppId)) {
            Logger.d("No AppId present in meta ")
        } else {
            Logger.d("Base64-encoded AppId = %s", encodedAppId)
            // Flag 0 is Base64.DEFAULT; invalid input throws IllegalArgumentException, which the
            // constructor catches.
            val decodedAppId = String(Base64.decode(encodedAppId, 0), Charsets.UTF_8)
            Logger.d("AppId = %s", decodedAppId)
            appId = parseAppIdString(decodedAppId)
        }
    }

    private fun initAppPackagePostfix(metaData: Bundle) {
        // For tenantUuid "t1" the default is "_t1"; without an appId it is empty, and a meta value
        // overrides either.
        val defaultPostfix = appId?.let { "_${it.tenantUuid}" }.orEmpty()
        appPackagePostfix = metaData.getString(META_APP_PACKAGE_POSTFIX, defaultPostfix)
        Logger.d("AppPackagePostfix = %s", appPackagePostfix)
    }

    private fun initChanelConfig(metaData: Bundle) {
        ignoreDefaultSender = metaData.getBoolean(META_IGNORE_DEFAULT_SENDER, false)
        Logger.d("IgnoreDefaultSender = %s", ignoreDefaultSender)
    }

    private fun initExpirationTime(metaData: Bundle) {
        this.expirationTime = try {
            // Expects a numeric string; a missing key gives the default, and a non-numeric one
            // throws NumberFormatException, also mapped to the default.
            metaData.getString(META_EXPIRATION_TIME)?.toLong() ?: DEFAULT_EXPIRATION_TIME
        } catch (e: Exception) {
            DEFAULT_EXPIRATION_TIME
        }
    }

    private fun initLogging(metaData: Bundle) {
        Logger.setLoggable(metaData.getBoolean(META_LOGS, false))
        Logger.d("Is loggable = %s", Logger.isLoggable())
    }

    private fun initLongPushAutoDrawSettings(metaData: Bundle) {
        this.useFullContentForAutoDraw = metaData.getBoolean(META_USE_FULL_CONTENT_FOR_AUTODRAW)
    }

    private fun initMessagesEnrichment(metaData: Bundle) {
        this.isEnableMessagesEnrichment = metaData.getBoolean(META_ENABLE_MESSAGES_ENRICHMENT, false)
        Logger.d("EnableMessagesEnrichment = %s", isEnableMessagesEnrichment)
    }

    private fun initPermissionsPrefix(context: Context, metaData: Bundle) {
        // Falls back to the app's package name when the prefix meta is missing.
        permissionsPrefix = metaData.getString(metaPermissionsPrefix) ?: context.packageName
        Logger.d("PermissionsPrefix = %s", permissionsPrefix)
    }


    private fun initProviderUid(context: Context, metaData: Bundle) {
        // Precedence: meta provider uid, then appId.providerUid, then a generated uid; for example
        // "!STRING!123" becomes "123".
        providerUid = metaData.getString(META_PROVIDER_UID)?.let {
            Logger.d("Has $META_PROVIDER_UID meta")
            return@let it.replace(META_STRING_ESCAPE_CHARACTER, "")
        }
                ?: appId?.let {
                    Logger.d("Has $META_APP_ID meta")
                    return@let it.providerUid
                } ?: run {
                    Logger.d("No $META_PROVIDER_UID or $META_APP_ID meta")
                    generateProviderUid(CommonUtils.getPackageName(context) + appPackagePostfix)
                }
        Logger.d("Server providerUid = %s", providerUid)
    }

    private fun initPushClients(context: Context, metaData: Bundle) {
        // FCM is always registered; Huawei and RuStore only when their meta keys are present.
        createFcmPushClient(context).let { pushClients[it.pns] = it }
        createHuaweiPushClient(context, metaData)?.let { pushClients[it.pns] = it }
        createRustorePushClient(context, metaData)?.let { pushClients[it.pns] = it }
    }

    private fun sendAnalytics(e: Exception, funName: String) {
        val event = ExceptionEvent(e)
        // Marks the exception as handled and tags it with this class and the failing function
        // name.
        event.mechanism = Mechanism(handled = true, type = funName, data = Mechanism.dataMap(hashMapOf("class" to "Configuration", "function" to funName)))
        analyticsEventManager.transferExceptionEvent(event)
    }

    /**
     * Called during superclass construction, so implementations must not rely on subclass fields.
     */
    abstract fun getServerPrefix(): String

    fun getPushClient(pnsName: String): PushClient? {
        // Returns null when no client with that pns was registered.
        return pushClients[pnsName]
    }

    open val isUseFullContentForAutoDraw: Boolean
        get() = useFullContentForAutoDraw

    companion object {
        /**
         * Thirty days in milliseconds: 1000 × 60 × 60 × 24 × 30 = 2,592,000,000.
         */
        private const val DEFAULT_EXPIRATION_TIME = 1000L * 60 * 60 * 24 * 30
        private const val META_LOGS = "com.pushserver.android.logs"
        private const val META_APP_ID = "com.pushserver.android.appId"
        private const val META_PROVIDER_UID = "com.pushserver.android.providerUid"
        private const val META_APP_PACKAGE_POSTFIX = "com.pushserver.android.appPackagePostfix"
        private const val META_IGNORE_DEFAULT_SENDER = "com.pushserver.android.ignoreDefaultSender"
        private const val META_EXPIRATION_TIME = "com.pushserver.android.expiration.time"
        private const val META_ENABLE_MESSAGES_ENRICHMENT = "com.pushserver.android.enableMessagesEnrichment"
        private const val META_APP_HUAWEI_PUSH_CLIENT = "com.pushserver.android.huaweiPushClient"
        private const val META_APP_RUSTORE_PUSH_CLIENT = "com.pushserver.android.rustorePushClient"
        private const val META_USE_FULL_CONTENT_FOR_AUTODRAW = "com.pushserver.android.useFullContentForAutodraw"
        /**
         * Stripped from the provider uid meta value before use.
         */
        protected const val META_STRING_ESCAPE_CHARACTER = "!STRING!"
    }
}
