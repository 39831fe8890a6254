/*
 * Builds a PushNotification from a PushMessage whose fields may come from its pushAttributes map
 * or from its fullMessage JSON string. The private extension helpers look up each key in
 * pushAttributes first and fall back to parsing fullMessage, turning parse errors into null or
 * false. map follows the same copy-by-copy steps as the Bundle mapper and reuses its deep-link key
 * names. It reports any exception through sendAnalytics before returning the notification built so
 * far. Custom parameters come only from pushAttributes keys outside knownKeySet.
 */
package com.elvevan.android.push_lite.notification.mapper

import android.util.Log
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.deeplink.DeepLinkData
import com.elvevan.android.push_lite.extentions.toModInt
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.notification.entity.PushNotification
import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage
import com.elvevan.android.push_lite.utils.parseActions
import com.elvevan.android.push_lite.utils.parseColor
import com.elvevan.android.push_lite.utils.parseVibration
import org.json.JSONObject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class PushMessagesToNotificationMapper(
    private val analyticsEventManager: EventManager,
) : Mapper<PushMessage, PushNotification> {
    /**
     * Keys looked up in pushAttributes or fullMessage. The deep-link type, catch flag and
     * extra-data key names are taken from BundleToNotificationMapper.
     */
    companion object {
        const val PUSH_MESSAGE = "pushNotificationText"
        const val SOUND = "sound"
        const val DEEP_LINK = "deeplink"
        const val VIBRATE = "vibrate"
        const val THUMBNAIL_ICON_URL = "thumbnailIconURL"
        const val BIG_CONTENT_LOGO_URL = "bigContentLogoURL"
        const val LOGO_ICON_URL = "logoURL"
        const val PUSH_TITLE = "title"
        const val PUSH_BIG_TITLE = "bigContentTitle"
        const val PUSH_BIG_MESSAGE = "bigContentText"
        const val LIGHTS = "lights"
        const val CHANNEL_NAME = "NotificationChannel"
        const val THUMBNAIL_ICON_COLOR = "thumbnailIconColor"
        const val ACTIONS = "actions"
    }

    /**
     * Keys excluded from customParams. PUSH_MESSAGE and the deep-link type, catch and extra keys
     * are not listed, so those attributes are also copied into customParams.
     */
    private val knownKeySet: Set<String> =
        setOf(
            SOUND,
            DEEP_LINK,
            VIBRATE,
            THUMBNAIL_ICON_URL,
            BIG_CONTENT_LOGO_URL,
            LOGO_ICON_URL,
            PUSH_BIG_MESSAGE,
            CHANNEL_NAME,
            PUSH_BIG_TITLE,
            ACTIONS,
            LIGHTS,
            PUSH_TITLE,
            THUMBNAIL_ICON_COLOR,
        )

    /**
     * When pushAttributes is non-null, its answer is final and fullMessage is not consulted.
     * getString differs: it falls back to the JSON when the attribute value is null. With only
     * fullMessage, unparseable JSON is logged and treated as a missing key.
     */
    private fun PushMessage.containsKey(key: String): Boolean {
        val pushAttributes = this.pushAttributes
        if (pushAttributes != null) return pushAttributes.containsKey(key)
        if (this.fullMessage != null) {
            return try {
                fullMessageContainsKey(key, this.fullMessage)
            } catch (e: Exception) {
                Logger.d("Parsing exception $e")
                false
            }
        }
        return false
    }

    /**
     * Each call parses fullMessage anew. These helpers throw on malformed JSON and leave the
     * handling to their callers.
     */
    private fun fullMessageContainsKey(
        key: String,
        fullMessage: String,
    ): Boolean = JSONObject(fullMessage).has(key)

    private fun fullMessageGetKeySet(fullMessage: String): MutableIterator<String> = JSONObject(fullMessage).keys()

    /**
     * A non-empty attribute value decides the result, which is true only for the exact string
     * "true". An absent or empty attribute falls back to the JSON value. A missing key or a parse
     * error gives false.
     */
    private fun PushMessage.getBoolean(key: String): Boolean {
        var result = false
        val pushAttributes = this.pushAttributes
        val propertyBoolean: String? = pushAttributes?.get(key)
        return if (propertyBoolean.isNullOrEmpty().not()) {
            propertyBoolean == "true"
        } else if (this.fullMessage != null) {
            try {
                result = parseBooleanFullMessage(key, this.fullMessage)
            } catch (e: Exception) {
                Logger.d("Parsing exception $e")
            }
            result
        } else {
            false
        }
    }

    /**
     * Gathers keys containing deepLinkExtra from both pushAttributes and the fullMessage JSON into
     * one set, so a key found in both is read once. Values are resolved through getString, so an
     * attribute value wins over the JSON value. Keys whose value resolves to null are left out.
     */
    private fun PushMessage.getDeepLinkExtra(): Map<String, String> {
        val deepLinkExtra = mutableMapOf<String, String>()
        val extraKeySet: MutableSet<String> = mutableSetOf()

        val pushAttributes = this.pushAttributes
        pushAttributes?.keys?.filter {
            it.contains(BundleToNotificationMapper.DEEP_LINK_EXTRA_DATA)
        }?.toMutableSet()?.also {
            extraKeySet.addAll(it)
        }
        val fullMessage = this.fullMessage
        if (fullMessage != null) {
            try {
                fullMessageGetKeySet(fullMessage).forEach {
                    if (it.contains(BundleToNotificationMapper.DEEP_LINK_EXTRA_DATA)) extraKeySet.add(it)
                }
            } catch (e: Exception) {
                Logger.d("Full message parsing error $e")
            }
        }
        extraKeySet.forEach { key ->
            getString(key)?.let { deepLinkExtra[key] = it }
        }
        return deepLinkExtra
    }

    /**
     * Reads pushNotificationText from the attribute first. If fullMessage cannot be parsed, the
     * failure goes to analytics and shortMessage is used. JSON that lacks the key returns null
     * rather than shortMessage, because parseFullMessage does not throw in that case.
     */
    private fun PushMessage.getMessageString(): String? {
        val pushAttributes = this.pushAttributes
        val propertyMessage: String? = pushAttributes?.get(PUSH_MESSAGE)
        return if (propertyMessage != null) {
            propertyMessage
        } else if (this.fullMessage != null) {
            val message =
                try {
                    parseFullMessage(PUSH_MESSAGE, this.fullMessage)
                } catch (e: Exception) {
                    Logger.d("PushMessagesTNMapper", "Couldn't find the $PUSH_MESSAGE parameter for auto-drawing. Using shortMessage instead.")
                    sendAnalytics(Exception("Couldn't find the ${PUSH_MESSAGE} parameter for auto-drawing. Using shortMessage instead.", e), "parseFullMessage()")
                    shortMessage
                }
            return message
        } else {
            null
        }
    }

    /**
     * Returns the attribute value if non-null, else the value parsed from fullMessage, else null.
     * Parse errors are logged and give null. Every call without a matching attribute parses the
     * JSON again.
     */
    private fun PushMessage.getString(key: String): String? {
        val pushAttributes = this.pushAttributes
        val propertyMessage: String? = pushAttributes?.get(key)
        return if (propertyMessage != null) {
            propertyMessage
        } else if (this.fullMessage != null) {
            val message =
                try {
                    parseFullMessage(key, this.fullMessage)
                } catch (e: Exception) {
                    Logger.d("Parsing exception $e")
                    null
                }
            message
        } else {
            null
        }
    }

    /**
     * Returns false when the key is absent. JSONObject.getBoolean throws for values it cannot read
     * as a boolean, and the getBoolean extension above catches that.
     */
    private fun parseBooleanFullMessage(
        key: String,
        fullMessage: String?,
    ): Boolean {
        var result = false
        val json = JSONObject(fullMessage)
        if (json.has(key)) {
            result = json.getBoolean(key)
        }
        return result
    }

    /**
     * Returns null when the key is absent, so callers cannot tell a missing key from a missing
     * fullMessage.
     */
    private fun parseFullMessage(
        key: String,
        fullMessage: String?,
    ): String? {
        var result: String? = null
        val json = JSONObject(fullMessage)
        if (json.has(key)) {
            result = json.getString(key)
        }
        return result
    }

    private fun sendAnalytics(
        e: Exception,
        funName: String,
    ) {
        val exceptionEvent = ExceptionEvent(e)
        exceptionEvent.mechanism =
            Mechanism(
                handled = true,
                type = funName,
                description = "PushMessageNotificationMapper parse exception",
                data =
                    mapOf(
                        "class" to "PushMessagesToNotificationMapper",
                        "function" to funName,
                    ),
            )
        analyticsEventManager.transferExceptionEvent(exceptionEvent)
    }

    override suspend fun map(input: PushMessage): PushNotification {
        // Declared outside the try so the catch returns the copies made so far. An exception
        // before the first assignment returns emptyPush unchanged.
        var pushNotification = PushNotification.emptyPush()
        try {
            val pushText: String? = input.getString(PUSH_TITLE)
            val message = input.getMessageString()

            // Optional attributes
            val bigContentTitle = input.getString(PUSH_BIG_TITLE)

            // Keeps the text after the last colon, so "0:12345" gives "12345" and an id without
            // colons stays whole. A non-numeric result throws NumberFormatException in toLong and
            // ends in the catch.
            val unixRandomNumber: String = input.messageId.split(":").last()
            // Unlike the Bundle mapper, chlSentAt is not set here and keeps its emptyPush value.
            pushNotification =
                pushNotification.copy(
                    id = unixRandomNumber.split(":").last().toLong().toModInt(),
                    messageId = unixRandomNumber,
                    title = pushText,
                    bigTitle = bigContentTitle,
                    message = message,
                    bigMessage = input.getString(PUSH_BIG_MESSAGE),
                )

            val lights = input.getString(LIGHTS)
            val actions: List<PushAction.ButtonAction> =
                parseActions(
                    unixRandomNumber,
                    input.getString(ACTIONS),
                    analyticsEventManager,
                )
            val thumbnailColorString = input.getString(THUMBNAIL_ICON_COLOR)
            val thumbnailIconUrl = input.getString(THUMBNAIL_ICON_URL)
            val logoIconUrl = input.getString(LOGO_ICON_URL)
            val bigContentLogoURL = input.getString(BIG_CONTENT_LOGO_URL)
            val thumbnailColor: Int = thumbnailColorString.parseColor(analyticsEventManager)
            pushNotification =
                pushNotification.copy(
                    lights = lights.parseColor(analyticsEventManager),
                    thumbnailIconUrl = thumbnailIconUrl,
                    logoUrl = logoIconUrl,
                    bigPictureUrl = bigContentLogoURL,
                    thumbnailIconColor = thumbnailColor,
                    actions = actions,
                )

            // The deep link is external when deepLinkType is also found, and internal otherwise.
            // While pushAttributes exists, containsKey checks only that map, so a deep link held
            // only in fullMessage is skipped.
            if (input.containsKey(DEEP_LINK)) {
                if (input.containsKey(BundleToNotificationMapper.DEEP_LINK_TYPE)) {
                    // getString gives null when the attribute value is null and fullMessage lacks
                    // the key. The !! then throws, and map returns the partial notification.
                    val deepLink: String = input.getString(DEEP_LINK)!!
                    val deepLinkType: String = input.getString(BundleToNotificationMapper.DEEP_LINK_TYPE)!!
                    val catchDeepLink = input.getBoolean(BundleToNotificationMapper.CATCH_DEEP_LINK)
                    val deepLinkExtra = input.getDeepLinkExtra()
                    pushNotification =
                        pushNotification.copy(
                            deepLinkData =
                                DeepLinkData.ExternalDeeplink(
                                    deepLink = deepLink,
                                    deepLinkType = deepLinkType,
                                    catchDeepLink = catchDeepLink,
                                    extraData = deepLinkExtra,
                                ),
                        )
                } else {
                    val deepLink: String = input.getString(DEEP_LINK)!!
                    pushNotification =
                        pushNotification.copy(
                            deepLinkData = DeepLinkData.InternalDeepLink(deepLink = deepLink),
                        )
                }
            }

            val vibrateString = input.getString(VIBRATE)
            val vibrateArray =
                if (vibrateString.isNullOrEmpty()) {
                    listOf()
                } else {
                    parseVibration(vibrateString, analyticsEventManager)
                }

            val sound: String? = input.getString(SOUND)

            // As in the Bundle mapper, sound keeps the text before the first dot. Channel name and
            // id share the NotificationChannel value or "Default channel".
            pushNotification =
                pushNotification.copy(
                    soundFileName = sound?.substringBefore("."),
                    vibration = vibrateArray,
                    channelName = input.getString(CHANNEL_NAME) ?: "Default channel",
                    channelId = input.getString(CHANNEL_NAME) ?: "Default channel",
                )

            // Only pushAttributes keys are considered, so fields carried only in fullMessage never
            // reach customParams. With null attributes or no extra keys, the map stays empty.
            val extraKeys = input.pushAttributes?.keys?.subtract(knownKeySet)
            val rowData: MutableMap<String, String?> = mutableMapOf()
            if (input.pushAttributes != null && extraKeys?.isNotEmpty() == true) {
                // Values go through getString, so a null attribute value is replaced by the JSON
                // value for that key when one exists.
                rowData.putAll(extraKeys.associateWith { input.getString(it) })
            }

            pushNotification = pushNotification.copy(customParams = rowData as MutableMap<String, String>)

            return pushNotification
        } catch (e: Exception) {
            sendAnalytics(e, "PushMessagesToNotificationMapper.map")
            Log.e("PushMsgNotifMapper", "parse exception ${e.message}")
        }
        return pushNotification
    }
}
