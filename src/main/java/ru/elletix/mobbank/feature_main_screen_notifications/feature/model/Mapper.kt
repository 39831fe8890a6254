/*
 * Converts notification messages from the network response into the domain model, then from the
 * domain model into the UI model shown on screen.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.model

import java.text.SimpleDateFormat
import java.util.Locale
import ru.elletix.mobbank.feature_main_screen_notifications.feature.model.response.NotificationMessage
import ru.elletix.mobbank.feature_main_screen_notifications.feature.model.ui.MessageUiModel
import ru.melsarel.brs2.rest_api.model.notifications_messages.response.ResponseClientMessage
import ru.melsarel.brs2.utils.toCalendar
import ru.melsarel.brs2.utils.toTextData

/**
 * The date is converted by toCalendar, and the text is copied across as it is.
 */
internal fun ResponseClientMessage.toData():NotificationMessage{

    return NotificationMessage(messageDate =  this.messageDate.toCalendar(), text = text)
}

internal fun NotificationMessage.toUiData():MessageUiModel{

    // Formats only the hour and minute in 24-hour form, for example 14:05. If formatting throws,
    // time becomes an empty string instead of failing the mapping.
    val time = runCatching { SimpleDateFormat("HH:mm", Locale.getDefault()).format(this.messageDate.time )}.getOrElse { "" }


    return MessageUiModel(message = text.toTextData(), time = time.toTextData())

}
