package ru.elletix.core_notifications.feature.presenter

import android.app.NotificationChannelGroup
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Channel groups, like channels, exist from Android 8.0 (API 26).
 */
internal object ChannelGroupSupport {
    fun ensureRegistered() {
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            "Notification channel groups need API 26, this is API ${Build.VERSION.SDK_INT}"
        }
    }
}

@RequiresApi(Build.VERSION_CODES.O)
internal fun createChannelGroup(groupId: String, groupName: CharSequence): NotificationChannelGroup =
    ChannelGroupFactory.createChannelGroup(groupId, groupName)
