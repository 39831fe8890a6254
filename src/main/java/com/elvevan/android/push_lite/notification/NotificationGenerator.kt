/*
 * Builds an Android Notification from a PushNotificationFormed by filling in a
 * NotificationCompat.Builder that the caller passes in. The only public method, generate, first
 * makes sure the notification channel exists on API 26 and above. It then sets the icon, text,
 * vibration, lights and color, adds one button per push action, and attaches a tap intent and an
 * expanded style. Tap and action intents open NotificationHandlingActivity with the action and
 * custom params as extras, normally stacked above the app's launcher intent; voice-message pushes
 * open OngoingCallActivity instead. Each PendingIntent gets a random request code, so
 * notifications do not overwrite each other's extras.
 */
package com.elvevan.android.push_lite.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.annotation.RestrictTo
import androidx.core.app.NotificationCompat

import com.elvevan.android.push_lite.NotificationHandlingActivity
import com.elvevan.android.push_lite.deeplink.DeepLinkData
import com.elvevan.android.push_lite.deeplink.createExternalDeepLink
import com.elvevan.android.push_lite.image.entity.ThumbnailImage
import com.elvevan.android.push_lite.logger.Logger
import com.elvevan.android.push_lite.notification.entity.PushAction
import com.elvevan.android.push_lite.notification.entity.PushNotificationFormed
import com.elvevan.android.push_lite.utils.BundleTools
import com.elvevan.android.voicepush.call.ongoingCall.OngoingCallActivity

import kotlin.random.Random

/**
 * Holds only the Context, which supplies intents, the package name, the package manager and the
 * notification service; no state is kept between generate calls.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class NotificationGenerator(private val context: Context) {

    companion object {
        /**
         * Used as both the on and off duration, in milliseconds, for the light blink set in
         * generate, so the light blinks one second on and one second off.
         */
        private const val DEFAULT_LIGHTS_DELAY = 1000
    }

    /**
     * Returns the intents a tap should start for a push that carries deep-link data. An internal
     * link yields the launcher intent, when the package has one, plus
     * NotificationHandlingActivity; both hold a DeepLinkAction and the custom params bundle. An
     * external link yields one intent: a NotificationHandlingActivity intent wrapping the whole
     * DeepLinkData when catchDeepLink is set, otherwise the result of createExternalDeepLink.
     * Custom params are attached in neither external case.
     */
    private fun createDeepLinkIntent(
        messageId: String,
        deepLinkData: DeepLinkData,
        customParams: Map<String, String>
    ): Array<Intent?> {
        Logger.d("DeepLinkData = $deepLinkData")
        return when (deepLinkData) {
            is DeepLinkData.InternalDeepLink -> {
                Logger.d("Create InternalDeepLink intent")
                // The same action object goes into both intents, so whichever activity handles it
                // sees the same messageId and link.
                val deepLinkAction = PushAction.DeepLinkAction(
                    messageId,
                    deepLinkData.deepLink
                )
                val deepLinkIntent = Intent(
                    context,
                    NotificationHandlingActivity::class.java
                )
                    .putExtra("action", deepLinkAction)
                    .putExtra("action_params", BundleTools.mapToBundle(customParams))
                val launcherDeepLinkIntent = generateLauncherIntent()
                    ?.putExtra("action", deepLinkAction)
                    ?.putExtra("action_params", BundleTools.mapToBundle(customParams))
                // The launcher intent comes first so it becomes the root of the back stack, with
                // the handling activity on top. If the package has no launch intent, it is left
                // out.
                listOfNotNull(launcherDeepLinkIntent, deepLinkIntent).toTypedArray()
            }
            is DeepLinkData.ExternalDeeplink -> {
                Logger.d("Create ExternalDeeplink intent")
                val externalDeepLinkIntent = deepLinkData.createExternalDeepLink()
                Logger.d("CatchDeepLink: ${deepLinkData.catchDeepLink}")
                // Only catchDeepLink decides the route; the external intent built just above is
                // not returned when it is true.
                if (deepLinkData.catchDeepLink) {
                    val externalDeepLinkAction = PushAction.ExternalDeepLinkAction(
                        messageId,
                        deepLinkData
                    )
                    val deepLinkIntent = Intent(
                        context,
                        NotificationHandlingActivity::class.java
                    )
                        .putExtra("action", externalDeepLinkAction)
                    arrayOf(deepLinkIntent)
                } else {
                    arrayOf(externalDeepLinkIntent)
                }
            }
        }
    }

    /**
     * Tap target for a push with no deep-link data. It builds the same two-intent stack as the
     * internal case, but the DeepLinkAction has a null link, so the handler gets only the
     * messageId and params.
     */
    private fun createDefaultIntent(
        messageId: String,
        customParams: Map<String, String>
    ): Array<Intent?> {
        val deepLinkAction = PushAction.DeepLinkAction(
            messageId,
            null
        )
        val deepLinkIntent = Intent(
            context,
            NotificationHandlingActivity::class.java
        )
            .putExtra("action", deepLinkAction)
            .putExtra("action_params", BundleTools.mapToBundle(customParams))
        val launcherDeepLinkIntent = generateLauncherIntent()
            ?.putExtra("action", deepLinkAction)
            ?.putExtra("action_params", BundleTools.mapToBundle(customParams))
        return listOfNotNull(launcherDeepLinkIntent, deepLinkIntent).toTypedArray()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(pushNotification: PushNotificationFormed) {
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An existing channel under channelId is reused as is, and the block below does not run,
        // so this push's lights, vibration pattern and sound are not applied to it. Only a new
        // channel gets them, with channelName as its name and channelPriority as its importance.
        val notificationChannel =
            notificationManager.getNotificationChannel(pushNotification.channelId)
                ?: NotificationChannel(
                    pushNotification.channelId,
                    pushNotification.channelName,
                    pushNotification.channelPriority
                ).apply {
                    val audioAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                    // -1 means no light; any other value is used as the light color.
                    if (pushNotification.lights != -1) {
                        enableLights(true)
                        setLightColor(pushNotification.lights)
                    }
                    enableVibration(true)
                    val pattern = pushNotification.vibration.toLongArray()
                    // An empty vibration list leaves the system default pattern in place, while
                    // vibration stays enabled.
                    if (pattern.isNotEmpty()) {
                        setVibrationPattern(pattern)
                    }
                    setSound(getSoundUri(pushNotification), audioAttributes)
                }
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Looks up the app's own launch intent, which is null when the package declares no launcher
     * activity; callers then drop it from their arrays. SINGLE_TOP keeps an instance already at
     * the top from being started a second time.
     */
    private fun generateLauncherIntent(): Intent? {
        return context.packageName.let { packageName ->
            context.packageManager.getLaunchIntentForPackage(packageName)
                ?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    private fun getSoundUri(pushNotification: PushNotificationFormed): Uri {
        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE
                    + "://"
                    + context.packageName
                    + "/raw/"
                    + pushNotification.soundFileName
        )
    }

    /**
     * Changes the passed builder and returns the built Notification, leaving the posting to the
     * caller. No channel id is set on the builder here.
     */
    fun generate(
        pushNotification: PushNotificationFormed,
        notificationBuilder: NotificationCompat.Builder
    ): Notification {
        // Channels exist only from API 26; earlier versions rely on the vibration, lights and
        // sound set on the builder further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(pushNotification)
        }

        // With a null thumbnail no small icon is set here, so the builder needs one already, since
        // Android rejects a notification without a small icon.
        when (val icon = pushNotification.thumbnailIcon) {
            is ThumbnailImage.ThumbnailIconCompat -> notificationBuilder.setSmallIcon(icon.iconCompat)
            is ThumbnailImage.ThumbnailIconId -> notificationBuilder.setSmallIcon(icon.iconRes)
            null -> Unit
        }

        notificationBuilder.setContentTitle(pushNotification.title)
            .setContentText(pushNotification.message)
            .setTicker(pushNotification.message)
            .setVibrate(pushNotification.vibration.toLongArray())

        if (pushNotification.lights != -1) {
            notificationBuilder.setLights(
                pushNotification.lights,
                DEFAULT_LIGHTS_DELAY,
                DEFAULT_LIGHTS_DELAY
            )
        }

        // -1 again means unset; any other value becomes the notification's accent color.
        if (pushNotification.thumbnailIconColor != -1) {
            notificationBuilder.setColor(pushNotification.thumbnailIconColor)
        }

        // Each action gets its own PendingIntent, which opens the app through the launcher stack
        // with the action and the push's custom params attached. All buttons use the stock send
        // icon.
        pushNotification.actions.forEach { action ->
            val actionIntent = Intent(
                context,
                NotificationHandlingActivity::class.java
            )
                .putExtra("action", action)
                .putExtra(
                    "action_params",
                    BundleTools.mapToBundle(pushNotification.customParams)
                )
            val launcherActionIntent = generateLauncherIntent()
                ?.putExtra("action", action)
                ?.putExtra(
                    "action_params",
                    BundleTools.mapToBundle(pushNotification.customParams)
                )

            // The random request code keeps the action PendingIntents apart, so
            // FLAG_UPDATE_CURRENT on one does not rewrite another's extras; FLAG_IMMUTABLE stops
            // other apps from changing the intent when it is sent.
            val intent = PendingIntent.getActivities(
                context,
                Random.nextInt(0, Int.MAX_VALUE),
                listOfNotNull(launcherActionIntent, actionIntent).toTypedArray(),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notificationAction = NotificationCompat.Action.Builder(
                android.R.drawable.ic_menu_send,
                action.title,
                intent
            ).build()
            notificationBuilder.addAction(notificationAction)
        }

        // Picks the tap intents: the deep-link intents when deepLinkData is present, otherwise the
        // default stack.
        val deepLinkIntents = pushNotification.deepLinkData
            ?.let { deepLinkData ->
                createDeepLinkIntent(
                    pushNotification.messageId,
                    deepLinkData,
                    pushNotification.customParams
                )
            }
            ?: createDefaultIntent(
                pushNotification.messageId,
                pushNotification.customParams
            )
        var deepLinkPendingIntent: PendingIntent

        // A voice audio message skips the intent stack and opens OngoingCallActivity directly, in
        // a new task with any activities above it cleared, tagged with the push type and
        // messageId.
        if (pushNotification.voiceAudioMessage) {
            val intent = Intent(context, OngoingCallActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("voicePushType", "audioMessagePush")
            Log.d("NotifGen", "msgId = ${pushNotification.messageId}")
            intent.putExtra("messageId", pushNotification.messageId)
            // A random request code gives each voice-message notification its own PendingIntent,
            // so FLAG_UPDATE_CURRENT does not replace the messageId of an earlier one.
            deepLinkPendingIntent = PendingIntent.getActivity(
                context,
                Random.nextInt(0, Int.MAX_VALUE),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            // getActivities starts the array in order, so the last intent,
            // NotificationHandlingActivity, ends up on top, and Back leads to the launcher
            // activity beneath it when that intent is present.
            deepLinkPendingIntent = PendingIntent.getActivities(
                context,
                Random.nextInt(0, Int.MAX_VALUE),
                deepLinkIntents,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        notificationBuilder.setContentIntent(deepLinkPendingIntent)
        // With a big picture, the large icon is the logo, or the picture itself when there is no
        // logo. bigLargeIcon(null) hides that large icon in the expanded view, so only the picture
        // shows there. The big title and message fall back to the regular title and message.
        if (pushNotification.bigPictureUrl != null) {
            notificationBuilder.setLargeIcon(
                pushNotification.logoUrl ?: pushNotification.bigPictureUrl
            )
            notificationBuilder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(pushNotification.bigPictureUrl)
                    .bigLargeIcon(null as Bitmap?)
                    .setBigContentTitle(pushNotification.bigTitle ?: pushNotification.title)
                    .setSummaryText(pushNotification.bigMessage ?: pushNotification.message)
            )
        } else {
            // Without a big picture, the expanded view shows the full text, and the big fields
            // fall back to the title and message.
            if (pushNotification.logoUrl != null) {
                notificationBuilder.setLargeIcon(pushNotification.logoUrl)
            }
            notificationBuilder.setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(pushNotification.bigTitle ?: pushNotification.title)
                    .bigText(pushNotification.bigMessage ?: pushNotification.message)
            )
        }
        // Priority takes effect on versions before channels; auto-cancel removes the notification
        // once it is tapped. The sound is the same raw resource URI that a new channel gets.
        notificationBuilder.setPriority(pushNotification.priority)
            .setAutoCancel(true)
            .setSound(getSoundUri(pushNotification))

        notificationBuilder.build()
        return notificationBuilder.build()
    }
}
