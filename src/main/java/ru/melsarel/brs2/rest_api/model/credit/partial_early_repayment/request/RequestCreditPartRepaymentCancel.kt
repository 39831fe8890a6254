/*
 * Moshi request body that carries nothing but a contract id.
 */
package ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request

import com.squareup.moshi.Json

data class RequestCreditPartRepaymentCancel(
        @Json(name = "contractId") val contractId: Int
)
