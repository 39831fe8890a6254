package ru.melsarel.brs2.rest_api.model.personalData

import com.squareup.moshi.Json

/**
 * @property phoneOld - Старый телефон
 * @property phoneNew - Новый телефон
 * @property status - Статус
 * @property createDate - Дата создания
 * @property processDate - Дата обработки
 */
data class RequestInfoDTO(
    @Json(name = "phoneOld")
    val phoneOld: String,
    @Json(name = "phoneNew")
    val phoneNew: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "phoneSmsChange")
    val phoneSmsChange: Boolean,
    @Json(name = "createDate")
    val createDate: String,
    @Json(name = "processDate")
    val processDate: String?,
)
