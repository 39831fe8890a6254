/*
 * Moshi-mapped record of one regular payment; every field is nullable, so absent JSON keys decode
 * to null.
 */
package ru.melsarel.brs2.rest_api.model.payments.regular_pay

import com.squareup.moshi.Json

data class RegularPaymentsDTO(
    @Json(name = "number") val number: Int?,
    @Json(name = "paymentDate") val paymentDate: Long?,
    @Json(name = "status") val status: String?,
    @Json(name = "isApproved") val isApproved: Boolean?,
)
