package com.elvevan.android.push_lite.repo.push.remote.model

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.SentAtDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Описывает тело ответа на успешную отправку сообщений на сервер.
 *
 * @property messageId идентификатор отправленного сообщения
 * @property sentAt разбивка серверного времени при отправке сообщения по полям
 *
 */
@JsonClass(generateAdapter = true)
data class SendMessageResponse(
    @Json(name = "messageId")
    val messageId: String,

    @Json(name = "sentAt")
    val sentAt: SentAtDto
)
