/*
 * Moshi model of a regular payment's date range and period, all held as non-null strings.
 */
package ru.melsarel.brs2.rest_api.model.payments.regular_pay

import com.squareup.moshi.Json

data class RegularPaymentParamDTO(
    @Json(name = "dateFrom")
    val dateFrom: String,
    @Json(name = "dateTo")
    val dateTo: String,
    @Json(name = "period")
    val period: String
)
