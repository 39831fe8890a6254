/*
 * Turns an Android Bundle of string extras into a PushNotification by reading known keys and
 * applying successive copy calls to an empty push. Parsing of actions, colors and vibration
 * patterns goes to shared utilities that also receive the analytics manager. Deep-link data is
 * chosen as external or internal by which keys are present. Every key outside knownKeySet is
 * copied into customParams. Any exception during mapping is reported through sendAnalytics and
 * logged, and the notification as built up to that point is returned.
 */
package com.elvevan.android.push_lite.notification.mapper

import android.os.Bundle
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
import com.elvevan.android.push_lite.utils.parseActions
import com.elvevan.android.push_lite.utils.parseColor
import com.elvevan.android.push_lite.utils.parseVibration

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class BundleToNotificationMapper(
    private val analyticsEventManager: EventManager,
) : Mapper<Bundle, PushNotification> {
    /**
     * Bundle keys read by map. DEEP_LINK_TYPE, DEEP_LINK_EXTRA_DATA and CATCH_DEEP_LINK are also
     * read by PushMessagesToNotificationMapper, so renaming them changes both mappers.
     */
    companion object {
        const val EXTRA_MESSAGE_ID = "messageId"
        const val EXTRA_SERVER_MESSAGE_ID = "serverMessageId"
        const val EXTRA_ACTION = "action"
        const val EXTRA_ACTIONS = "actions"
        const val EXTRA_SESSION_KEY = "sessionKey"
        const val EXTRA_ACTION_PARAMS = "action_params"
        const val EXTRA_CHL_SENT_AT = "chlSentAt"
        const val EXTRA_MESSAGE = "alert"
        const val EXTRA_SOUND = "sound"
        const val EXTRA_DEEP_LINK = "deeplink"
        const val EXTRA_VIBRATE = "vibrate"
        const val EXTRA_LARGE_ICON_URL_KEY = "bigContentLogoURL"
        const val EXTRA_LOGO_ICON_URL_KEY = "logoURL"
        const val EXTRA_THUMBNAIL_ICON_URL_KEY = "thumbnailIconUrl"
        const val EXTRA_PUSH_TITLE = "title"
        const val EXTRA_PUSH_BIG_TITLE = "bigContentTitle"
        const val EXTRA_PUSH_BIG_MESSAGE = "bigContentText"
        const val EXTRA_LIGHTS = "lights"
        const val EXTRA_ONLY_PUSH = "onlyPush"
        const val EXTRA_PS = "ps"
        const val EXTRA_SET_WHEN = "setWhen"
        const val EXTRA_NEW_MESSAGES_AVAILABLE = "newMessagesAvailable"
        const val EXTRA_CHANNEL_NAME = "NotificationChannel"
        const val EXTRA_THUMBNAIL_ICON_COLOR = "thumbnailIconColor"
        const val DEEP_LINK_TYPE = "deepLinkType"
        const val DEEP_LINK_EXTRA_DATA = "deepLinkExtra"
        const val CATCH_DEEP_LINK = "catchDeepLink"
    }

    /**
     * Keys that map does not copy into customParams. The deeplink, deepLinkType, catchDeepLink,
     * deepLinkExtra, action and action_params keys are not listed, so when present they also
     * appear in customParams.
     */
    private val knownKeySet: Set<String> =
        setOf(
            EXTRA_MESSAGE,
            EXTRA_SESSION_KEY,
            EXTRA_MESSAGE_ID,
            EXTRA_SERVER_MESSAGE_ID,
            EXTRA_NEW_MESSAGES_AVAILABLE,
            EXTRA_PS,
            EXTRA_CHL_SENT_AT,
            EXTRA_SOUND,
            EXTRA_DEEP_LINK,
            EXTRA_VIBRATE,
            EXTRA_THUMBNAIL_ICON_URL_KEY,
            EXTRA_LARGE_ICON_URL_KEY,
            EXTRA_ONLY_PUSH,
            EXTRA_LOGO_ICON_URL_KEY,
            EXTRA_PUSH_BIG_MESSAGE,
            EXTRA_CHANNEL_NAME,
            EXTRA_PUSH_BIG_TITLE,
            EXTRA_ACTIONS,
            EXTRA_LIGHTS,
            EXTRA_PUSH_TITLE,
            EXTRA_THUMBNAIL_ICON_COLOR,
        )

    /**
     * Wraps the exception in an ExceptionEvent marked as handled, tags it with this class and the
     * given function name, and passes it to the analytics manager.
     */
    private fun sendAnalytics(
        e: Exception,
        funName: String,
    ) {
        val exceptionEvent = ExceptionEvent(e)
        exceptionEvent.mechanism =
            Mechanism(
                handled = true,
                type = funName,
                description = "BundleNotificationMapper parse exception",
                data =
                    mapOf(
                        "class" to "BundleToNotificationMapper",
                        "function" to funName,
                    ),
            )
        analyticsEventManager.transferExceptionEvent(exceptionEvent)
    }

    override suspend fun map(input: Bundle): PushNotification {
        // Declared outside the try so the catch path can return whatever copies were assigned
        // before the exception. A failure before the first assignment leaves emptyPush unchanged.
        var pushNotification: PushNotification = PushNotification.emptyPush()
        try {
            val pushText: String? = input.getString(EXTRA_PUSH_TITLE)
            val bigContentTitle: String? = input.getString(EXTRA_PUSH_BIG_TITLE)
            // A missing messageId falls back to "0", which toLong turns into 0. A non-numeric
            // value such as "abc" throws NumberFormatException here, so map returns the empty
            // push.
            val unixRandomNumber: String = input.getString(EXTRA_MESSAGE_ID) ?: "0"
            val internalMessageId: Int = unixRandomNumber.toLong().toModInt()
            // The alert text defaults to an empty string, while title, big title and big message
            // stay null when absent.
            val message = input.getString(EXTRA_MESSAGE) ?: ""
            pushNotification =
                pushNotification.copy(
                    id = internalMessageId,
                    messageId = unixRandomNumber,
                    title = pushText,
                    bigTitle = bigContentTitle,
                    message = message,
                    bigMessage = input.getString(EXTRA_PUSH_BIG_MESSAGE),
                    chlSentAt = input.getString(EXTRA_CHL_SENT_AT),
                )

            val lights = input.getString(EXTRA_LIGHTS)
            val actions: List<PushAction.ButtonAction> =
                parseActions(
                    unixRandomNumber,
                    input.getString(EXTRA_ACTIONS),
                    analyticsEventManager,
                )
            val thumbnailColorString = input.getString(EXTRA_THUMBNAIL_ICON_COLOR)
            val thumbnailIconUrl = input.getString(EXTRA_THUMBNAIL_ICON_URL_KEY)
            val logoIconUrl = input.getString(EXTRA_LOGO_ICON_URL_KEY)
            val bigContentLogoURL = input.getString(EXTRA_LARGE_ICON_URL_KEY)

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

            // The deep link is external when deepLinkType is also present, and internal otherwise.
            // Without a deeplink key, deepLinkData keeps its emptyPush value.
            if (input.containsKey(EXTRA_DEEP_LINK)) {
                Logger.d("Map deepLink data")
                if (input.containsKey(DEEP_LINK_TYPE)) {
                    Logger.d("Map external deepLink")
                    // If either key holds a null or non-string value, getString gives null and the
                    // !! throws. The catch then returns the notification built so far.
                    val deepLink = input.getString(EXTRA_DEEP_LINK)!!
                    val deepLinkType = input.getString(DEEP_LINK_TYPE)!!
                    val catchDeepLink = input.getString(CATCH_DEEP_LINK)
                    // Collects every key whose name contains deepLinkExtra, for example
                    // deepLinkExtra_id, with its string value. The full key name is kept as the
                    // map key.
                    val deepLinkExtra =
                        input.keySet().filter { it.contains(DEEP_LINK_EXTRA_DATA) }.associateWith { input.getString(it) }
                    pushNotification =
                        pushNotification.copy(
                            deepLinkData =
                                DeepLinkData.ExternalDeeplink(
                                    deepLink = deepLink,
                                    deepLinkType = deepLinkType,
                                    catchDeepLink = catchDeepLink == "true",
                                    extraData = deepLinkExtra as Map<String, String>,
                                ),
                        )
                } else {
                    Logger.d("Map internal deepLink")
                    val deepLink: String = input.getString(EXTRA_DEEP_LINK)!!
                    pushNotification =
                        pushNotification.copy(
                            deepLinkData = DeepLinkData.InternalDeepLink(deepLink = deepLink),
                        )
                }
            }

            val vibrateString = input.getString(EXTRA_VIBRATE)
            val vibrateArray =
                if (vibrateString.isNullOrEmpty()) {
                    listOf()
                } else {
                    parseVibration(vibrateString, analyticsEventManager)
                }

            val sound: String? = input.getString(EXTRA_SOUND)

            // Sound keeps only the part before the first dot, so "chime.mp3" becomes "chime" and
            // "chime" stays as it is. Channel name and channel id both come from the
            // NotificationChannel key, defaulting to "Default channel".
            pushNotification =
                pushNotification.copy(
                    soundFileName = sound?.substringBefore("."),
                    vibration = vibrateArray,
                    channelName = input.getString(EXTRA_CHANNEL_NAME) ?: "Default channel",
                    channelId = input.getString(EXTRA_CHANNEL_NAME) ?: "Default channel",
                )

            val keySet = input.keySet()
            // Bundle.getString yields null for an extra key whose value is not a String, so such
            // keys map to null in customParams.
            val extraKeys = keySet.subtract(knownKeySet)

            val rowData = extraKeys.associateWith { input.getString(it) }

            pushNotification = pushNotification.copy(customParams = rowData as MutableMap<String, String>)

            return pushNotification
        } catch (e: Exception) {
            sendAnalytics(e, "BundleToNotificationMapper.map")
            Log.e("BundleNotifMapper", "parse exception" + e.message)
        }
        return pushNotification
    }
}
