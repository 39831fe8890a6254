/*
 * Moshi request body pairing an integer contractId with a maturityDate that is sent as plain text.
 */
package ru.melsarel.brs2.rest_api.model.credit.full_repayment.request

import com.squareup.moshi.Json

data class RequestCreditFullRepaymentCreate(
    // Идентификатор продукта.
    @Json(name = "contractId") val contractId : Int,
    @Json(name = "maturityDate") val maturityDate : String
)
