package ru.melsarel.brs2.utils.chat_notification

import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.help_data.TextData

/** Модель пуш сообщения веб-чата*/
data class WebimPushModel(
    /** Тип пуш сообщения*/
    val event: WebimPushEvent,

    /** Сообщение пуш уведомления*/
    val message: TextData = TextData.set(R.string.chat_push_message)
)
