/*
 * Moshi request body carrying a credit id, a maturity date as a plain string and a refund amount.
 */
package ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request

import com.squareup.moshi.Json

data class RequestCreditNewMonthlyAmount(
        @Json(name = "creditId") val creditId: Int,
        @Json(name = "maturityDate") val maturityDate: String,
        @Json(name = "refundAmount") val refundAmount: Double,
)
