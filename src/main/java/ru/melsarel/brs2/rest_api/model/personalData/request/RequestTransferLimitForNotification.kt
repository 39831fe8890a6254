/*
 * Moshi-mapped request body like the integer variant, but the string value and the flag are
 * required; the operation id and code stay optional.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

data class RequestTransferLimitForNotification(
    @Json(name = "value") val value: String,
    @Json(name = "isAmountChanging") val isAmountChanging: Boolean,
    @Json(name = "operationId") val operationId: Int? = null,
    @Json(name = "otpValue") val otpValue: String? = null
)
