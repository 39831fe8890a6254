package ru.melsarel.brs2.rest_api.model.exchangerates

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter, and every field is non-null, so a response missing any of these
 * keys or sending null fails to parse.
 */
@JsonClass(generateAdapter = true)
data class ResponseExchangeRates(
    // Курс валют
    @Json(name = "exchangeRate") val exchangeRate: Double,
    // Код базовой валюты
    @Json(name = "baseCurrencyCode") val baseCurrencyCode: String,
    // Код валюты котировки
    @Json(name = "quoteCurrencyCode") val quoteCurrencyCode: String,
    // Тип курса
    @Json(name = "typeRate") val typeRate: String,
    // Тип операции
    @Json(name = "typeOper") val typeOper: String,
    // Направление курса
    @Json(name = "rateDirection") val rateDirection: String
)
