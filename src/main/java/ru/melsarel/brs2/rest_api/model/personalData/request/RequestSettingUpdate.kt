/*
 * Moshi request body whose four fields are all nullable and default to null, so a caller can build
 * it from any subset of named arguments.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

data class RequestSettingUpdate(
    @Json(name = "value") val value: String? = null,
    @Json(name = "isAmountChanging") val isAmountChanging: Boolean? = null,
    @Json(name = "operationId") val operationId: Int? = null,
    @Json(name = "otpValue") val otpValue: String? = null
)
