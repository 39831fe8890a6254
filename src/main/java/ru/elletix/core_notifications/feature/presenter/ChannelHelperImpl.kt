/*
 * Registers the app's notification channels with the system and lets the user check or open their
 * settings. init walks every ChannelType and turns each one into an id, a localized name, an
 * optional description and an importance through the companion's mapping functions. It then builds
 * and configures one channel per type and registers the calls group. Incoming calls get a ringtone
 * and vibration, auto updates stay silent, and the rest get the notification sound and a green
 * light. A channel is only created when it is absent, so later edits to these settings do not
 * reach channels already on the device. All channel work is skipped below Android O.
 */
package ru.elletix.core_notifications.feature.presenter

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import i.ChannelFactory
import i.ChannelSupport
import javax.inject.Inject
import ru.elletix.core_notifications.R
import ru.elletix.core_notifications.api.ChannelHelper
import ru.elletix.core_notifications.feature.model.ChannelType
import ru.elletix.core_notifications.feature.model.TypeNotifications
import ru.elletix.core_notifications.feature.model.getChannel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/**
 * Класс, который управляет каналами оповещений
 */
class ChannelHelperImpl @Inject constructor(
    private val context: Context,
) : ChannelHelper {

    /**
     * Resolved lazily on first use, so constructing the helper does not touch the system service.
     */
    private val notificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Функция для объявления канала
     */
    private fun createNotificationChannel(channelType: ChannelType) {
        // Resolves the type's name and description to strings with the injected context before
        // delegating. A null description stays null and is then not set on the channel.
        createNotificationChannel(
            channelId = channelType.channelId,
            channelName = getChannelName(channelType).getString(context),
            channelDescription = getChannelDescription(channelType)?.getString(context),
            importance = getChannelImportance(channelType)
        )
    }

    /**
     * Объявляем группы оповещений
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannelGroups() {
        // ChannelGroupSupport.ensureRegistered runs before createChannelGroup builds the group.
        // The group id is the same constant that the incoming and ongoing call channels put in
        // their group field.
        ChannelGroupSupport.ensureRegistered()
        notificationManager.createNotificationChannelGroup(
            createChannelGroup(
                groupId = NOTIFICATION_CALLS_GROUP_ID,
                groupName = context.getString(R.string.notification_group_calls)
            )
        )
    }

    /**
     * Функция для удаления канала оповещений
     */
    private fun deleteChannel(id: String) {
        // Channels only exist from Android O, so on older versions this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel(id)
        }
    }

    /**
     * Функция для создания и настройки канала.
     * Входящие вызовы
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun incomingChannelSettings(channel: NotificationChannel) {
        // The incoming call channel plays the default ringtone tagged with ringtone usage rather
        // than notification usage.
        val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        channel.apply {
            group = NOTIFICATION_CALLS_GROUP_ID
            setSound(ringtoneUri, audioAttributes)
            enableVibration(true)
            // Vibration starts with no delay (0 ms), vibrates for 1000 ms, then pauses for 1000
            // ms.
            vibrationPattern = longArrayOf(0, 1000, 1000)
            enableLights(false)
        }
    }

    /**
     * Функция для создания и настройки канала.
     * Текущий вызов
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun ongoingChannelSettings(channel: NotificationChannel) {
        // The ongoing call channel only joins the calls group and turns lights off. Sound and
        // vibration stay as the channel was created.
        channel.apply {
            group = NOTIFICATION_CALLS_GROUP_ID
            enableLights(false)
        }
    }

    /**
     * Инициализация слоя помощника каналов
     */
    override fun init() {
        // Each pass creates the type's channel and then, on O and above, registers the calls group
        // again. Registering a group with the same id again is accepted by the system.
        ChannelType.values().forEach { type ->
            createNotificationChannel(type)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannelGroups()
            }
        }
    }

    /**
     * Функция, которая проверяет разрешены ли оповещения в канале
     */
    override fun isEnableNotification(type: TypeNotifications): Boolean {
        // Maps the notification type to its ChannelType to get the channel id.
        val typeNotifications = type.getChannel()
        // Returns false only when running on O or above, the channel exists and its importance is
        // IMPORTANCE_NONE. Below O, or for a channel that init has not created yet, the result is
        // true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = notificationManager.getNotificationChannel(typeNotifications.channelId)
            if (channel != null) {
                if (channel.importance == NotificationManager.IMPORTANCE_NONE) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Функция, открывающая настройки уведомлений всех каналов
     */
    override fun openAllChannelsSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Opens the system page for all of this app's notifications. Below O nothing is
            // started.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Функция, открывающая настройки канала
     */
    override fun openChannelSettings(type: TypeNotifications) {
        val typeNotifications = type.getChannel()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Targets a single channel's settings page by package name and channel id. The id
            // comes from the same getChannel mapping used by isEnableNotification.
            val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                putExtra(Settings.EXTRA_CHANNEL_ID, typeNotifications.channelId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Функция для создания канала.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun createNotificationChannel(
        channelId: String,
        channelName: String,
        channelDescription: String? = null,
        importance: Int = NotificationManager.IMPORTANCE_HIGH,
    ) {
        // An existing channel is left untouched, so init can run again without resetting what the
        // user changed. Everything configured below only applies when the channel is first
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(channelId) == null
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelSupport.ensureRegistered()
                // ChannelSupport.ensureRegistered runs first, then ChannelFactory builds the
                // channel from its id, name and importance.
                val channel = ChannelFactory.create(
                    id = channelId,
                    name = channelName,
                    importance = importance,
                )

                if (channelDescription != null) {
                    channel.description = channelDescription
                }

                // Every channel created here shows its full content on the lock screen.
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                // Settings are chosen by the ChannelType whose id matches. An id that matches none
                // yields null and falls into the first branch, which sets notification sound,
                // vibration and a green light.
                when (ChannelType.values().find { it.channelId == channelId }) {
                    ChannelType.DEFAULT,
                    ChannelType.CHAT,
                    null,
                    ->
                        channel.apply {
                            setSound(
                                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(
                                    AudioAttributes.CONTENT_TYPE_SONIFICATION
                                ).build()
                            )
                            enableVibration(true)
                            vibrationPattern = longArrayOf(0, 1000, 1000)
                            enableLights(true)
                            lightColor = Color.GREEN
                        }
                    ChannelType.INCOMING_CALL -> incomingChannelSettings(channel)
                    ChannelType.ONGOING_CALL -> ongoingChannelSettings(channel)
                    // The auto update channel gets no sound and no vibration.
                    ChannelType.AUTO_UPDATE -> channel.apply {
                        setSound(null, null)
                        enableVibration(false)
                    }
                }
                // The channel is registered only after all its settings are applied, because the
                // system takes them at creation.
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    companion object {

        /**
         * Group id shared by the group made in createNotificationChannelGroups and by both call
         * channels.
         */
        private const val NOTIFICATION_CALLS_GROUP_ID = "RSB_Mobbank_Group_Calls"

        /**
         * Only ONGOING_CALL and AUTO_UPDATE map to IMPORTANCE_DEFAULT; the other types get
         * IMPORTANCE_HIGH. For example, CHAT yields IMPORTANCE_HIGH, which allows heads-up
         * display.
         */
        @RequiresApi(Build.VERSION_CODES.N)
        private fun getChannelImportance(channelType: ChannelType) =
            when (channelType) {
                ChannelType.DEFAULT -> NotificationManager.IMPORTANCE_HIGH
                ChannelType.CHAT -> NotificationManager.IMPORTANCE_HIGH
                ChannelType.ONGOING_CALL -> NotificationManager.IMPORTANCE_DEFAULT
                ChannelType.INCOMING_CALL -> NotificationManager.IMPORTANCE_HIGH
                ChannelType.AUTO_UPDATE -> NotificationManager.IMPORTANCE_DEFAULT
            }

        /**
         * Names stay as string resource references wrapped in TextData and are only turned into
         * text inside createNotificationChannel.
         */
        private fun getChannelName(channelType: ChannelType): TextData =
            when (channelType) {
                ChannelType.DEFAULT -> R.string.default_notification_channel.toTextData()
                ChannelType.CHAT -> R.string.chat_notification_channel.toTextData()
                ChannelType.ONGOING_CALL -> R.string.ongoing_call_notification_channel.toTextData()
                ChannelType.INCOMING_CALL -> R.string.incoming_call_notification_channel.toTextData()
                ChannelType.AUTO_UPDATE -> R.string.auto_update_notification_channel.toTextData()
            }

        /**
         * Every type maps to null, so no channel currently receives a description.
         */
        private fun getChannelDescription(channelType: ChannelType): TextData? =
            when (channelType) {
                ChannelType.DEFAULT -> null
                ChannelType.CHAT -> null
                ChannelType.ONGOING_CALL -> null
                ChannelType.INCOMING_CALL -> null
                ChannelType.AUTO_UPDATE -> null
            }
    }
}
