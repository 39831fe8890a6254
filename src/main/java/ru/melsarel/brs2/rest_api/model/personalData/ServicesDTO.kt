package ru.melsarel.brs2.rest_api.model.personalData

import com.squareup.moshi.Json

/**
 * @property changePhoneKsInfoHintText - Текст подсказки ксИнфо
 * @property changePhonePrmInfoHintText - Текст подсказки прмИнфо
 */
data class ServicesDTO(
    @Json(name = "ksInfoEnabled")
    val ksInfoEnabled: Boolean,
    @Json(name = "changePhoneKsInfoHintText")
    val changePhoneKsInfoHintText: String,
    @Json(name = "frontInfoEnabled")
    val frontInfoEnabled: Boolean,
    @Json(name = "changePhoneFrontInfoHintText")
    val changePhoneFrontInfoHintText: String,
    @Json(name = "prmInfoEnabled")
    val prmInfoEnabled: Boolean,
    @Json(name = "changePhonePrmInfoHintText")
    val changePhonePrmInfoHintText: String,
)
