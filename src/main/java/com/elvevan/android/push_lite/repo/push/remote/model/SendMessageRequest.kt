package com.elvevan.android.push_lite.repo.push.remote.model

import com.elvevan.android.push_lite.repo.push.remote.model.common.dto.DeviceAddressWrapper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Описывает тело запроса на отправку сообщений на сервер.
 *
 * @property deviceAddress поля адреса устройства
 * @property content сообщение
 * @property isSystemMessage признак системного сообщения
 *
 */
@JsonClass(generateAdapter = true)
data class SendMessageRequest(
    @Json(name = "deviceAddress")
    val deviceAddress: DeviceAddressWrapper,

    @Json(name = "content")
    val content: String,

    @Json(name = "systemType")
    val isSystemMessage: Boolean,
)
