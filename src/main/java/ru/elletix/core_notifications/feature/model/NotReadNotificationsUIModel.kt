package ru.elletix.core_notifications.feature.model

import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Time defaults to empty text when none is supplied.
 */
data class NotReadNotificationsUIModel(
    val message: TextData,
    val time: TextData = TextData.empty,
)
