/*
 * Moshi request body keyed by contract id rather than credit id, with the repayment type sent as a
 * free string.
 */
package ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request

import com.squareup.moshi.Json

/**
 * Nothing here limits partRepaymentType to fixed values.
 */
data class RequestCreditPartRepayment(
        @Json(name = "contractId") val contractId: Int,
        @Json(name = "refundAmount") val refundAmount: Double,
        @Json(name = "maturityDate") val maturityDate: String,
        @Json(name = "partRepaymentType") val partRepaymentType: String,
)
