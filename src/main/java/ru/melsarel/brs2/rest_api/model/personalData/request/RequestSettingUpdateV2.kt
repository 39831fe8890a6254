/*
 * Moshi-mapped request body with an integer value, a change flag, an operation id and a one-time
 * code, all nullable and null by default.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

data class RequestSettingUpdateV2(
    @Json(name = "value") val value: Int? = null,
    @Json(name = "isAmountChanging") val isAmountChanging: Boolean? = null,
    @Json(name = "operationId") val operationId: Int? = null,
    @Json(name = "otpValue") val otpValue: String? = null
)
