/*
 * One message's text and its time, both as display text.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.model.ui

import ru.melsarel.brs2.utils.help_data.TextData

data class MessageUiModel(
    val message: TextData,
    val time: TextData
)
