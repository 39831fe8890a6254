package ru.melsarel.brs2.feature_chat.feature.model

import ru.webim.android.sdk.Message

/**
 * Позволяет с помощью удобной функции создавать ChatItemLongClickAction
 * */
infix fun String.to(
    that: (Message) -> Unit
): ChatItemLongClickAction = ChatItemLongClickAction(this, that)
