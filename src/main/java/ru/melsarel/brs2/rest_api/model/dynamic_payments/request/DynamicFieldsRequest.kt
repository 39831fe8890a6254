package ru.melsarel.brs2.rest_api.model.dynamic_payments.request

import com.squareup.moshi.Json

/**
 * Этот класс для формирования полей, который отправляются в БРС
 * - [name] наименование поля
 * - [value] значение поля
 * - [type] тип поля
 * - [format] формат поля
 */
data class DynamicFieldsRequest (
    @Json(name = "name") val name : String?,
    @Json(name = "value") val value: Any?,
    @Json(name = "type") val type: String?,
    @Json(name = "format") val format: String?
)
