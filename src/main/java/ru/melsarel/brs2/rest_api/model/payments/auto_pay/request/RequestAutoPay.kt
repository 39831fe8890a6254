/*
 * Request body for one auto-payment step, mapped by Moshi; only enableAutoPayActionId and
 * phaseIndex must be given, other fields default to null.
 */
package ru.melsarel.brs2.rest_api.model.payments.auto_pay.request

import com.squareup.moshi.Json

data class RequestAutoPay(
    @Json(name = "fieldValues") val fieldValues: Any? = null,
    @Json(name = "enableAutoPayActionId") val enableAutoPayActionId: Int,
    @Json(name = "phaseIndex") val phaseIndex: Int,
    @Json(name = "operationId") val operationId: Int? = null,
    @Json(name = "otpValue") val otpValue: String? = null
)
