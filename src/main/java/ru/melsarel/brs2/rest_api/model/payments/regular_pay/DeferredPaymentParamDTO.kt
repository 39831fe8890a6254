/*
 * Holds a deferred payment's date as a String, with no format check.
 */
package ru.melsarel.brs2.rest_api.model.payments.regular_pay

import com.squareup.moshi.Json

data class DeferredPaymentParamDTO(
    @Json(name = "deferredDate") val deferredDate: String
)
