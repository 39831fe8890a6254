/*
 * Posts, updates and cancels the app's notifications. sendNotification and sendNotificationForSip
 * each pick a notification id per type. Both stop early on Android 13 and above when
 * POST_NOTIFICATIONS is not granted, and fall back to a PendingIntent that launches the app when
 * the model has no click intent. Both then build on the channel that getChannel maps the type to.
 * The SIP path accepts only incoming and ongoing calls and adds call behaviour; for an ongoing
 * call it keeps the builder, which updateNotificationForOngoingSip later reuses to change the
 * text.
 */
package ru.elletix.core_notifications.feature.presenter

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import javax.inject.Inject
import ru.elletix.core_notifications.R
import ru.elletix.core_notifications.api.NotificationHelper
import ru.elletix.core_notifications.feature.model.NotificationModel
import ru.elletix.core_notifications.feature.model.TypeNotifications
import ru.elletix.core_notifications.feature.model.getChannel
import ru.melsarel.brs2.utils.getStandardFlagsForPendingIntent
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ifNotEmpty
import ru.melsarel.brs2.utils.isAppInForeground
import ru.melsarel.brs2.utils.isGranted
import ru.melsarel.brs2.utils.isNotNullWithObject

/**
 * Реализация помощника по оповещениям
 */
class NotificationHelperImpl @Inject constructor(
    private val context: Context,
) : NotificationHelper {

    /**
     * Экземпляр основного механизма управления уведомлениями Android
     */
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Holds the builder of the last ongoing call sent through sendNotificationForSip. It is null
     * until then and is never reset in this class.
     */
    private var ongoingNotificationBuilder: NotificationCompat.Builder? = null

    /**
     * Функция, для удаления оповещения по ее id
     */
    override fun deleteNotification(id: Int) {
        // Cancels by the id the send methods returned, e.g. 101 for an incoming call.
        notificationManager.cancel(id)
    }

    /**
     * Функция, которая проверяет разрешены ли оповещения для приложения
     */
    override fun isEnableNotifications(): Boolean = notificationManager.areNotificationsEnabled()

    /**
     * Функция, открывающая настройки уведомлений
     */
    override fun openNotificationSettings() {
        // Below Android O no settings page is opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Функция, для отправки оповещения системе
     */
    override fun sendNotification(
        id: Int,
        title: TextData,
        message: TextData,
        typeNotifications: TypeNotifications,
    ): Int = this.sendNotification(
        NotificationModel(
            id = id,
            title = title,
            message = message,
            typeNotifications = typeNotifications,
        )
    )

    /**
     * Функция, для отправки оповещения системе
     * Возвращает ID отправленного сообщения
     */
    override fun sendNotificationForSip(notification: NotificationModel): Pair<Int, NotificationCompat.Builder?> {
        // IncomingCall always uses the fixed id 101, so a new incoming call replaces the previous
        // one. The other types use the model's id.
        val notifyId = when (notification.typeNotifications) {
            is TypeNotifications.Default -> notification.id
            is TypeNotifications.Chat -> notification.id
            is TypeNotifications.OngoingCall -> notification.id
            is TypeNotifications.IncomingCall -> 101
            is TypeNotifications.AutoUpdate -> notification.id
        }.takeIf {
            // Any type other than IncomingCall or OngoingCall makes takeIf yield null. The method
            // then returns -1 with no builder and posts nothing.
            notification.typeNotifications is TypeNotifications.IncomingCall ||
                    notification.typeNotifications is TypeNotifications.OngoingCall
        } ?: return -1 to null

        // On Android 13 and above, posting needs the runtime POST_NOTIFICATIONS grant. Without it
        // the result is also -1 and null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !context.isGranted(Manifest.permission.POST_NOTIFICATIONS)
        ) return -1 to null
        // The model's own click intent wins. Otherwise the app's launch intent is wrapped with
        // request code 0, and if the package has no launch activity the result is null and no
        // content intent gets set.
        val intent = notification.onClickNotification ?: context.packageManager.let { packageManager ->
            packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                PendingIntent.getActivity(
                    context,
                    0,
                    it,
                    getStandardFlagsForPendingIntent()
                )
            }
        }
        val builder = NotificationCompat.Builder(
            context,
            notification.typeNotifications.getChannel().channelId
        ).apply {
            setSmallIcon(R.drawable.push_logo)
            // A blank title falls back to the app name, so the title is never empty.
            setContentTitle(notification.title.getString(context).ifBlank { context.getString(R.string.app_name) })
            notification.message.getString(context).ifNotEmpty { setContentText(it) }
            intent.isNotNullWithObject { setContentIntent(this) }
            notification.actionsReplies.forEach { actionButton ->
                addAction(actionButton.icon, actionButton.buttonName.getString(context), actionButton.intent)
            }
        }
        when (notification.typeNotifications) {
            is TypeNotifications.IncomingCall -> builder.apply {
                setCategory(NotificationCompat.CATEGORY_CALL)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setOngoing(true)
                setShowWhen(false)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                // In the foreground no full-screen intent is set, so only the regular notification
                // is posted.
                if (!isAppInForeground()) setFullScreenIntent(intent, true) // если приложение не на переднем плане
                setVibrate(longArrayOf(0, 1000, 1000L))
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), AudioManager.STREAM_RING)
            }
            is TypeNotifications.OngoingCall -> builder.apply {
                setCategory(NotificationCompat.CATEGORY_CALL)
                setPriority(NotificationCompat.PRIORITY_LOW)
                setSilent(true)
                setOngoing(true)
                setUsesChronometer(true)
                setLocalOnly(true)
                // The configured builder is stored so updateNotificationForOngoingSip can change
                // only the text. Reusing it keeps the same when time, so the chronometer does not
                // restart.
                ongoingNotificationBuilder = this
            }
            else -> {}
        }
        val notificationToSend = builder.build()
        if (notification.typeNotifications is TypeNotifications.IncomingCall) {
            // FLAG_INSISTENT is added to the built Notification, so the ringtone repeats until the
            // notification is cancelled or the shade is opened.
            notificationToSend.flags += NotificationCompat.FLAG_INSISTENT
        }

        notificationManager.notify(notifyId, notificationToSend)
        // The second value is whatever builder is stored. An incoming call therefore returns the
        // builder of an earlier ongoing call, or null if none was sent.
        return notifyId to ongoingNotificationBuilder
    }

    override fun updateNotificationForOngoingSip(
        id: Int,
        message: TextData,
    ) {
        // Does nothing until an ongoing call has been sent. The id must be the one returned for
        // that call, otherwise a second notification is posted under the new id.
        ongoingNotificationBuilder?.let {
            it.setContentText(message.getCharSequence(context))
            notificationManager.notify(id, it.build())
        }
    }

    /**
     * Функция, для отправки оповещения системе
     * Возвращает ID отправленного сообщения
     */
    override fun sendNotification(notification: NotificationModel): Int {
        // Chat uses the fixed id 100, so each chat message replaces the previous chat
        // notification. Default, OngoingCall and AutoUpdate keep the model's id.
        val notifyId = when (notification.typeNotifications) {
            is TypeNotifications.Default -> notification.id
            is TypeNotifications.Chat -> 100
            is TypeNotifications.OngoingCall -> notification.id
            is TypeNotifications.IncomingCall -> 101
            is TypeNotifications.AutoUpdate -> notification.id
        }
        // Returns 0 instead of an id when the permission is missing on Android 13 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !context.isGranted(Manifest.permission.POST_NOTIFICATIONS)
        ) return 0

        val intent = notification.onClickNotification ?: context.packageManager.let { packageManager ->
            packageManager.getLaunchIntentForPackage(context.packageName)?.let { intent ->
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    getStandardFlagsForPendingIntent()
                )
            }
        }
        val builder = NotificationCompat.Builder(
            context,
            notification.typeNotifications.getChannel().channelId
        ).apply {
            setSmallIcon(R.drawable.push_logo)
            setContentTitle(notification.title.getString(context).ifBlank { context.getString(R.string.app_name) })
            notification.message.getString(context).ifNotEmpty { setContentText(it) }
            intent.isNotNullWithObject { setContentIntent(this) }
            notification.actionsReplies.forEach { actionButton ->
                addAction(actionButton.icon, actionButton.buttonName.getString(context), actionButton.intent)
            }
            // Silenced only when the model asks for it.
            if (notification.isSilent) setSilent(true)
            // The big-text style makes the notification expandable, and auto cancel removes it
            // once tapped.
            setStyle(NotificationCompat.BigTextStyle())
            // System-suggested contextual actions are turned off, so only the buttons from
            // actionsReplies appear.
            setAllowSystemGeneratedContextualActions(false)
            setAutoCancel(true)
        }.build()
        notificationManager.notify(notifyId, builder)

        // This returned id is the one to pass to deleteNotification.
        return notifyId
    }
}
