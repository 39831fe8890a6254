/*
 * Moshi request body pairing a string value with a required isAmountChanging flag.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

data class RequestPersonalImage(
    @Json(name = "value") val value: String,
    @Json(name = "isAmountChanging") val isAmountChanging: Boolean
)
