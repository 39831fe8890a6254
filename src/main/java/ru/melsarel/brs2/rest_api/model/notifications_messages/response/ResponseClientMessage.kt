package ru.melsarel.brs2.rest_api.model.notifications_messages.response

import com.squareup.moshi.Json

/**
 *
 * Сообщение.
 *
 * @param messageDate Дата сообщения.
 * @param text Текст сообщения.
 */
data class ResponseClientMessage(
    @Json(name = "messageDate")
    val messageDate: String,
    @Json(name = "text")
    val text: String,
)
