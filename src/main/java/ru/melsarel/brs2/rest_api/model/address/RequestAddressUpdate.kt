package ru.melsarel.brs2.rest_api.model.address

import com.squareup.moshi.Json

/**
 * Адрес для запроса на изменение. Все поля, кроме страны, могут быть null.
 *
 * @property country код страны
 * @property fiasIdList список fiasId
 * @property street улица
 * @property zip почтовый индекс
 * @property house номер дома
 * @property building номер корпуса
 * @property flat номер квартиры
 * @property foreignAddress иностранный адрес
 */
data class RequestAddressUpdate(
    @Json(name = "country") val country: String,
    @Json(name = "fiasIdList") val fiasIdList: List<Int>?,
    @Json(name = "street") val street: Int?,
    @Json(name = "zip") val zip: String?,
    @Json(name = "house") val house: String?,
    @Json(name = "building") val building: String?,
    @Json(name = "flat") val flat: String?,
    @Json(name = "foreignAddress") val foreignAddress: String?
)
