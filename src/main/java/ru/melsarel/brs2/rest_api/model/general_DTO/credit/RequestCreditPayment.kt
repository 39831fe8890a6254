/*
 * Credit payment request body: amount and terms are required, while rate, cardTypeId and
 * insuranceType may be null.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json

data class RequestCreditPayment(
    @Json(name = "amount") val amount: Float,
    @Json(name = "terms") val terms: Int,
    @Json(name = "rate") val rate: Float?,
    @Json(name = "cardTypeId") val cardTypeId: Long?,
    @Json(name = "insuranceType") val insuranceType: String?,

    )
