/*
 * Moshi response of two strings, message and paymentStatus, each with an empty default.
 */
package ru.melsarel.brs2.rest_api.model.credit.full_repayment.response

import com.squareup.moshi.Json

data class ResponseCreditFullRepaymentStatus(
    @Json(name = "message") val message : String = "",
    @Json(name = "paymentStatus") val paymentStatus: String = "") {}
