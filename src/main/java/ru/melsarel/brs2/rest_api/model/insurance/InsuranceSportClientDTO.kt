package ru.melsarel.brs2.rest_api.model.insurance

import com.squareup.moshi.Json

/**
 * Данные клиента
 */
data class InsuranceSportClientDTO(
    //Фамилия
    @Json(name = "surname")
    val surname: String,
    @Json(name = "name")
    val name: String,
    //Отчество
    @Json(name = "patronymic")
    val patronymic: String,
    @Json(name = "birthdate")
    val birthdate: String,
)
