package ru.elletix.core_notifications.feature.model

import android.app.PendingIntent
import androidx.annotation.DrawableRes
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * One action button on a notification, fired through its pending intent.
 */
data class ActionReplies(
    val intent: PendingIntent,
    @DrawableRes val icon: Int,
    val buttonName: TextData,
)
