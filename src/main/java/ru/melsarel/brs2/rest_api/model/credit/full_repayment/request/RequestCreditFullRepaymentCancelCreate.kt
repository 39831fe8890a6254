/*
 * Moshi request body with a single integer contractId field for serialization.
 */
package ru.melsarel.brs2.rest_api.model.credit.full_repayment.request

import com.squareup.moshi.Json

data class RequestCreditFullRepaymentCancelCreate(
    // Идентификатор продукта.
    @Json(name = "contractId") val contractId : Int
)
