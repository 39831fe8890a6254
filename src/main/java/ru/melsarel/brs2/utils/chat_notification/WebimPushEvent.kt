package ru.melsarel.brs2.utils.chat_notification

/** Тип пуш сообщения веб-чата*/
enum class WebimPushEvent {
    /** Получение сообщения в чате*/
    ADD,

    /** Удаление чата/сообщения*/
    DEL,
}
