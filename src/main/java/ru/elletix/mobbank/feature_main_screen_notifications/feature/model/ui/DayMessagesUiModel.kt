/*
 * Groups one day's messages under a single date label for display.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.model.ui

import ru.melsarel.brs2.utils.help_data.TextData

data class DayMessagesUiModel(
    val messages: List<MessageUiModel>,
    val date: TextData
)
