package ru.melsarel.brs2.rest_api.model.pinning

import com.squareup.moshi.Json

/**
 * Информация о пинах сертификата
 *
 * @property pins Список пинов
 * @property timestamp Временная метка
 */
data class PinsDTO(
    @Json(name = "pins") val pins: List<String>?,
    @Json(name = "timestamp") val timestamp: String?,
)
