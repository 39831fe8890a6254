package ru.elletix.core_notifications.feature.model

import android.app.PendingIntent
import ru.melsarel.brs2.utils.help_data.TextData

data class NotificationModel(
    val id: Int = (1..Int.MAX_VALUE).random(),
    val title: TextData = TextData.empty,
    val message: TextData = TextData.empty,
    val typeNotifications: TypeNotifications = TypeNotifications.Default,
    val onClickNotification: PendingIntent? = null,
    val actionsReplies: List<ActionReplies> = emptyList(),
    val isSilent: Boolean = false
)
