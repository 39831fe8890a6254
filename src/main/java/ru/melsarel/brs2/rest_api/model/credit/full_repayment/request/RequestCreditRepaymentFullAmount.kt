/*
 * Moshi request body of an integer creditId and a maturityDate string, not validated here.
 */
package ru.melsarel.brs2.rest_api.model.credit.full_repayment.request

import com.squareup.moshi.Json

data class RequestCreditRepaymentFullAmount(
    // Идентификатор продукта.
    @Json(name = "creditId") val creditId : Int,
    @Json(name = "maturityDate") val maturityDate : String
)
